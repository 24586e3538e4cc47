/*
 * Hosts one screen chosen by an integer type extra in the spartan_container view. onCreate maps
 * types 1 to 9 to fragments, with type 8 a navigation host for the custom plan setup graph. Type
 * 10 opens the subscribe screen for a result instead, and an unknown or missing type closes at
 * once. The companion builders put the type and any id, flag or position extra on the intent and
 * always start for a result. onActivityResult acts only for type 10, where it either restarts the
 * main screen or just closes.
 */
package com.soldeto.spartan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.soldeto.spartan.badges.BadgesFragment
import com.soldeto.spartan.base.BaseActivity
import com.soldeto.spartan.history.HistoryFragment
import com.soldeto.spartan.images.ImageFragment
import com.soldeto.spartan.images.ImagesFragment
import com.soldeto.spartan.main.MainScreenActivity
import com.soldeto.spartan.main.pro.ProFragment
import com.soldeto.spartan.settings.SettingsFragment
import com.soldeto.spartan.subscription.SubscribeActivity
import com.soldeto.spartan.util.ActivityUtils
import com.soldeto.spartan.weight.WeightFragment
import com.soldeto.spartan.z_workout.view_workout.ViewWorkoutFragment

/** Hosts one screen chosen by EXTRA_TYPE; its fragment reads the other extras from the intent. */
class SpartanActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.spartan_act)
        // A missing extra reads 0, which falls to the else branch and finishes.
        val type = intent.getIntExtra(EXTRA_TYPE, 0)
        // The setup screens draw under the status bar and pad themselves by getSystemTopInset()
        if (type == 8) ActivityUtils.setTransparentStatusBar(this)
        // On recreation the fragment manager restores the fragment added before, so adding it
        // again would stack a second copy; the status bar setup above has to run every time, so it
        // comes before this return.
        if (savedInstanceState != null) return
        val fragment: Fragment = when (type) {
            1 -> SettingsFragment()
            2 -> HistoryFragment()
            3 -> ImagesFragment()
            4 -> ImageFragment()
            5 -> WeightFragment()
            6 -> BadgesFragment()
            7 -> ViewWorkoutFragment()
            // Setting it as primary navigation fragment below lets this host take the system back
            // button inside the setup graph.
            8 -> NavHostFragment.create(R.navigation.custom_plan_setup_nav)
            9 -> ProFragment()
            // No fragment is added for type 10; the container stays empty while the subscribe
            // screen runs and its result comes back through onActivityResult.
            10 -> { SubscribeActivity.startActivity(this, true); return }
            else -> { finish(); return }
        }
        // replace, not add, so the container holds only this fragment.
        supportFragmentManager.beginTransaction().replace(R.id.spartan_container, fragment)
                .setPrimaryNavigationFragment(fragment).commit()
    }

    /** Type 10: after a subscription the main screen starts anew (packs unlocked); else this closes. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For type 10 any result closes this screen; with RESULT_OK, CLEAR_TOP also closes
        // whatever sits above an existing main screen in the task.
        if (intent.getIntExtra(EXTRA_TYPE, 0) == 10) {
            if (resultCode == Activity.RESULT_OK)
                startActivity(Intent(this, MainScreenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
    }

    /** The status bar's height from the window insets; 0 before the window has them. */
    fun getSystemTopInset(): Int = ViewCompat.getRootWindowInsets(window.decorView)
            ?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0

    companion object {
        const val EXTRA_TYPE = "type"
        const val EXTRA_ID = "id"
        const val EXTRA_POSITION = "position"
        const val EXTRA_FLAG = "flag"

        private fun intent(activity: Activity, type: Int) =
                Intent(activity, SpartanActivity::class.java).putExtra(EXTRA_TYPE, type)

        /**
         * JvmOverloads gives Java a two-argument form with request code 0; a non-negative code
         * still brings a result back to the caller.
         */
        @JvmStatic
        @JvmOverloads
        fun startActivity(activity: Activity, type: Int, requestCode: Int = 0) =
                activity.startActivityForResult(intent(activity, type), requestCode)

        /**
         * Adds the id and flag extras to the type; the chosen fragment reads them.
         */
        @JvmStatic
        fun startActivityWorkout(activity: Activity, type: Int, id: Int, requestCode: Int, flag: Boolean) =
                activity.startActivityForResult(intent(activity, type)
                        .putExtra(EXTRA_ID, id).putExtra(EXTRA_FLAG, flag), requestCode)

        /**
         * Adds the position extra, for the image screens.
         */
        @JvmStatic
        fun startActivityImage(activity: Activity, type: Int, position: Int, requestCode: Int) =
                activity.startActivityForResult(intent(activity, type).putExtra(EXTRA_POSITION, position), requestCode)
    }
}
