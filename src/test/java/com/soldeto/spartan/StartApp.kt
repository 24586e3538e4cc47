package com.soldeto.spartan

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.onboarding.OnboardingActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): the host's part only. Launches the launcher as a fresh install against the
 * server stand-in (with -Dstart.token=T a token is stored first, as after a sign-in) and writes
 * what shows to target/start/: screen.png and screen.txt (the visible texts).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp : AppTestBase() {

    @Test
    fun start() {
        launchApp(System.getProperty("start.token", ""))
}
}

/** Returns the activity that shows once the launcher has redirected, and writes what it shows. */
fun AppTestBase.launchApp(token: String): Activity {
    if (token.isNotEmpty()) Hawk.put(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.hawk_token), token)
    val launcher = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
    waitFor { true }
    val next = shadowOf(launcher).nextStartedActivity
    val shown = if (next == null) launcher else Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    Thread.sleep(300)
    waitFor { true }
    write(shown)
    return shown
}

private fun write(activity: Activity) {
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val dir = File("target/start").apply { mkdirs() }
    File(dir, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    File(dir, "screen.txt").writeText(texts(root).joinToString("\n"))
}

fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
