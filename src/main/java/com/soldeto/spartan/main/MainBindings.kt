package com.soldeto.spartan.main

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.soldeto.spartan.R
import com.soldeto.spartan.SpartanApplication
import com.soldeto.spartan.data.Profile
import com.soldeto.spartan.data.source.PlanRepository

/** The binding adapters of main_act (see MainActBindingImpl); pages are MainScreenActivity's tags. */
object MainBindings {

    /** Shown on the workouts page (create a workout) and the plans page (switch the plans type). */
    @JvmStatic
    fun bindFab(fab: FloatingActionButton, currentPage: String?, pageOffset: Float, plansType: String?) {
        fab.visibility = if (currentPage == "workouts" || currentPage == "plans") View.VISIBLE else View.GONE
        val training = plansType != PlanRepository.NUTRITION
        if (currentPage == "plans") {
            fab.setImageResource(if (training) R.drawable.ic_plan_training else R.drawable.ic_plan_nutrition)
            fab.contentDescription = fab.context.getString(if (training) R.string.main_showNutrition else R.string.main_showTraining)
        } else {
            fab.setImageResource(R.drawable.ic_add)
            fab.contentDescription = fab.context.getString(R.string.title_createWorkout)
        }
        // The offset runs 0→1 swiping to the next page and 1→0 to the previous one, so the distance
        // from the page at rest is the smaller of the two: the button slides down with it
        fab.translationY = minOf(pageOffset, 1 - pageOffset) * 3 * fab.height
    }

    /** The progress tab (its profile view, or its icon without a profile) is dimmed unless selected. */
    @JvmStatic
    fun bindTabLayoutProgress(tabs: TabLayout, currentPage: String?, @Suppress("UNUSED_PARAMETER") profile: Profile?) {
        // The profile only makes the binding re-run; MainScreenActivity.customTab builds the view
        val tab = tabs.getTabAt(4) ?: return
        (tab.customView ?: tab.view).alpha = if (currentPage == "progress") 1f else 0.6f
    }

    @JvmStatic
    fun bindToolbarTitle(toolbar: Toolbar, currentPage: String?) {
        toolbar.setTitle(when (currentPage) {
            "exercises" -> R.string.main_title_exercises
            "workouts" -> R.string.main_title_workouts
            "pro" -> if (SpartanApplication.IS_PRO) R.string.main_title_shop else R.string.main_title_pro
            "plans" -> R.string.main_title_plans
            "progress" -> R.string.main_title_progress
            else -> R.string.app_name
        })
    }
}
