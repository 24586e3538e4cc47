/*
 * Tests for the exercises and workouts pages of MainScreenActivity, with PagesBase shared by the
 * plans and progress tests. PagesBase launches the main screen and waits for the content
 * repository's listener. It selects a ViewPager page, forces a layout so rows can be reached, and
 * returns the Intent each click started so open can build the target activity from it. serve swaps
 * in a server that reads a temp file, and rewriting that file changes the content for later
 * requests. result feeds an activity result back to the main screen so its refresh paths run.
 */
package com.soldeto.spartan.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import com.android.billingclient.api.BillingClient
import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.*
import com.soldeto.spartan.create_workout.CreateWorkoutActivity
import com.soldeto.spartan.subscription.SubscribeActivity
import com.soldeto.spartan.view_exercise.ViewExerciseActivity
import com.soldeto.spartan.view_package.ViewPackageActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Starts the main screen on the stand-in's content and drives its pages. */
abstract class PagesBase : AppTestBase() {
    lateinit var main: MainScreenActivity

    fun launch(pro: Boolean = false, intent: Intent? = null) {
        // IS_PRO is global, so each launch sets it explicitly and does not inherit the previous
        // test's value.
        SpartanApplication.IS_PRO = pro
        Hawk.put("hawk_customPlanTut", true)
        var synced = false
        // The listener is registered before the activity is built, so a sync started during create
        // still sets synced. Waiting on synced ensures the pages have content before the test
        // reads them.
        Injection.provideContentRepository(RuntimeEnvironment.getApplication()).addListener { synced = true }
        main = Robolectric.buildActivity(MainScreenActivity::class.java, intent).setup().get()
        waitFor { synced }
    }

    fun page(i: Int): View {
        // currentItem is set first so the page is created and shown before its fragment's view is
        // read.
        main.viewPager.currentItem = i
        waitFor { true }
        return (main.viewPager.adapter as MainAdapter).getItem(i).requireView()
    }

    fun list(v: View): RecyclerView = v.findViewById(R.id.list)

    fun row(l: RecyclerView, i: Int): View {
        // measure(0, 0) passes UNSPECIFIED specs. The 1000 by 4000 px layout leaves room to bind
        // the rows the tests use, and !! fails the test if row i was not laid out.
        l.measure(0, 0)
        l.layout(0, 0, 1000, 4000)
        return l.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Clicks [v] and returns what that started, if anything. */
    fun click(v: View, from: Activity = main): Intent? {
        v.performClick()
        waitFor { true }
        // nextStartedActivity removes the intent from the shadow's queue, so each started intent
        // is returned once. The result is null when the click started nothing.
        return shadowOf(from).nextStartedActivity
    }

    fun tap(l: RecyclerView, i: Int, from: Activity = main) = click(row(l, i), from)

    /**
     * Checks that the intent targets T, then builds T from that same intent so its extras reach
     * the new activity.
     */
    inline fun <reified T : Activity> open(i: Intent?): T {
        assertEquals(T::class.java.name, i!!.component!!.className)
        return Robolectric.buildActivity(T::class.java, i).setup().get()
    }

    /**
     * The relative path is resolved against the process working directory.
     */
    val CONTENT get() = File("stubs/appserver/content.json").readText()

    /** Serves [json] as the content from now on (the file is read per request). */
    fun serve(json: String) = File.createTempFile("content", ".json").apply {
        writeText(json)
        server.stop()
        server = AppServer(0, toPath()).apply { start() }
        Hawk.put("server_url", server.url())
    }

    fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /**
     * i must be an intent the main screen started for result, because receiveResult finds the
     * request by that intent.
     */
    fun result(i: Intent, data: Intent?, code: Int = Activity.RESULT_OK) {
        shadowOf(main).receiveResult(i, code, data)
        waitFor { true }
    }
}

class ExercisesWorkoutsTest : PagesBase() {

    private fun shown(tag: String) = main.supportFragmentManager.findFragmentByTag(tag) != null

    @Test
    fun exercisesListedAndOpened() {
        launch()
        val p = page(0)
        // The content has six exercises, and row 1 opens "Squat".
        assertEquals(6, list(p).adapter!!.itemCount)
        assertEquals(View.GONE, p.findViewById<View>(R.id.error).visibility)
        assertEquals("Squat", text(open<ViewExerciseActivity>(tap(list(p), 1)), R.id.tv_title))
    }

    @Test
    fun noExercisesShowErrorPanelAndRetryLoadsThem() {
        // "{}" carries no exercises, so the error panel shows. Writing CONTENT into the same file
        // before the retry makes the next request return all six.
        val f = serve("{}")
        launch()
        val p = page(0)
        assertEquals(View.VISIBLE, p.findViewById<View>(R.id.error).visibility)
        assertEquals(main.getString(R.string.main_exercisesEmpty_title), p.findViewById<TextView>(R.id.error_title).text)
        assertEquals(main.getString(R.string.main_empty_des), p.findViewById<TextView>(R.id.error_des).text)
        assertNotNull(p.findViewById<android.widget.ImageView>(R.id.error_icon).drawable)
        f.writeText(CONTENT)
        p.findViewById<TextView>(R.id.error_button).apply { assertEquals(main.getString(R.string.main_error_retry), text) }.performClick()
        waitFor { list(p).adapter!!.itemCount == 6 }
        assertEquals(View.GONE, p.findViewById<View>(R.id.error).visibility)
    }

    @Test
    fun workoutsOpenByPurchaseAndGoPro() {
        launch()
        val p = page(1)
        val w = tap(list(p), 0)!!
        // Row 0 starts SpartanActivity with type 7 and id 1. Row 2, when not pro, starts type 9,
        // and btGoPro moves the pager to page 2. After a pro launch, the same row 2 opens
        // ViewPackageActivity.
        assertEquals(listOf(7, 1), listOf(w.getIntExtra("type", 0), w.getIntExtra("id", 0)))
        assertEquals("Full body starter", text(open<SpartanActivity>(w), R.id.tvName))
        assertEquals(9, tap(list(p), 2)!!.getIntExtra("type", 0))
        p.findViewById<View>(R.id.btGoPro).performClick()
        assertEquals(2, main.viewPager.currentItem)
        launch(pro = true)
        assertEquals("Strength pack", text(open<ViewPackageActivity>(tap(list(page(1)), 2)), R.id.tv_title))
    }

    @Test
    fun createdWorkoutIsListedAfterAnimationAndRate() {
        launch()
        val p = page(1)
        main.fab.performClick()
        val i = shadowOf(main).nextStartedActivity
        val c = open<CreateWorkoutActivity>(i)
        c.findViewById<EditText>(R.id.et_name).setText("Mine")
        val choose = c.findViewById<View>(R.id.container).findViewById<RecyclerView>(R.id.list)
        // Picking rows 0 and 2 gives exercise ids 1 and 3, which the test expects on the last
        // stored workout.
        tap(choose, 0, c); tap(choose, 2, c)
        c.findViewById<View>(R.id.bt_save).performClick()
        assertEquals("ADD", shadowOf(c).resultIntent.getStringExtra("type"))
        // Feeding the "ADD" result back shows action_create at once. Only after 1600 ms more of
        // looper time is create expected as well.
        result(i, shadowOf(c).resultIntent, shadowOf(c).resultCode)
        assertTrue(shown("action_create"))
        waitFor { list(p).adapter!!.itemCount == 6 }
        assertEquals(listOf(1, 3), Injection.provideWorkoutRepository(main).getWorkouts().last().exercises)
        shadowOf(main.mainLooper).idleFor(Duration.ofMillis(1600))
        assertTrue(shown("create"))
    }

    @Test
    fun quitShowsRateAndDeleteSyncs() {
        // The saved workout makes the list six rows long, and row 5, the last, is opened twice.
        Injection.provideWorkoutRepository(RuntimeEnvironment.getApplication()).saveWorkout("Mine", listOf(1))
        val f = serve(CONTENT)
        launch()
        val l = list(page(1))
        var w = tap(l, 5)!!
        open<SpartanActivity>(w).apply { findViewById<View>(R.id.btQuit).performClick(); result(w, shadowOf(this).resultIntent) }
        assertTrue(shown("quit_create"))
        // The content is changed before the delete so the delete's resync can be told apart. After
        // it, the last stored workout is the renamed one and the list holds 5 rows.
        f.writeText(CONTENT.replace("HIIT burner", "HIIT 2"))
        w = tap(l, 5)!!
        open<SpartanActivity>(w).apply { findViewById<View>(R.id.btDelete).performClick(); result(w, shadowOf(this).resultIntent) }
        waitFor { Injection.provideWorkoutRepository(main).getWorkouts().last().name == "HIIT 2" }
        assertEquals(5, l.adapter!!.itemCount)
    }

    /** Finish on the workout screen [w]: it logs, closes and starts the main screen anew, which is returned. */
    private fun finish(w: SpartanActivity): Intent {
        // w is passed as from, so the started intent is read from the workout screen's queue, not
        // from main's.
        val m = click(w.findViewById(R.id.btFinish), w)!!
        assertTrue(w.isFinishing)
        assertEquals(MainScreenActivity::class.java.name, m.component!!.className)
        // The flags are masked so only CLEAR_TOP is compared, and other flags may also be set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, m.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        assertTrue(m.getBooleanExtra(MainScreenActivity.EXTRA_WORKOUT_COMPLETED, false))
        return m
    }

    @Test
    fun finishedWorkoutIsLoggedAndTheMainScreenShowsProgressAndGoPro() {
        launch()
        // Finishing workout 1 logs one entry for it without completing a plan. Relaunching with
        // the returned intent selects page 4 and starts type 9.
        val m = finish(open(tap(list(page(1)), 0)))
        assertEquals(listOf(1), Injection.provideLogRepository(main).getLogs().map { it.workoutId })
        assertFalse(m.getBooleanExtra(MainScreenActivity.EXTRA_PLAN_COMPLETED, false))
        launch(intent = m)
        assertEquals(4, main.viewPager.currentItem)
        assertEquals(9, shadowOf(main).nextStartedActivity.getIntExtra("type", 0))
    }

    @Test
    fun completingAFollowedPlanOffersTheSubscriptionWhichUnlocksThePacks() {
        launch(pro = true)
        Injection.provideSharedPrefManager(main).setActivePlanId(1) // First steps: workouts 1, 2, 1
        // Plan 1's workouts are finished in order 1, 2, 1, and EXTRA_PLAN_COMPLETED is expected
        // only on the third finish.
        val ends = listOf(1, 2, 1).map { finish(open(Intent(main, SpartanActivity::class.java).putExtra("type", 7).putExtra("id", it))) }
        assertEquals(listOf(false, false, true), ends.map { it.getBooleanExtra(MainScreenActivity.EXTRA_PLAN_COMPLETED, false) })
        launch(pro = true, intent = ends.last())
        val host = open<SpartanActivity>(shadowOf(main).nextStartedActivity)
        assertEquals(10, host.intent.getIntExtra("type", 0))
        // The type 10 host starts SubscribeActivity for result. Its page 5 fragment is found by
        // the FragmentPagerAdapter tag "android:switcher:<pager id>:<position>".
        val i = shadowOf(host).nextStartedActivityForResult.intent
        val s = open<SubscribeActivity>(i)
        BillingClient.setTestPurchaseResult(true)
        s.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.pager}:5")!!.requireView().findViewById<View>(R.id.cv1months).performClick()
        waitFor { s.isFinishing }
        // Passing the subscription result to host makes it restart the main screen with CLEAR_TOP
        // and finish. After that, pack row 2 opens as workout 3 instead of taking the locked path.
        shadowOf(host).receiveResult(i, shadowOf(s).resultCode, null)
        val m = shadowOf(host).nextStartedActivity
        assertTrue(host.isFinishing)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, m.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        launch(pro = true, intent = m)
        assertEquals(listOf(7, 3), tap(list(page(1)), 2)!!.let { listOf(it.getIntExtra("type", 0), it.getIntExtra("id", 0)) })
    }
}
