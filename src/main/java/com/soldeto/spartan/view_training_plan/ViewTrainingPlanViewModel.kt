/*
 * Serves the training plan screen. Plans come from PlanRepository and the active plan id from
 * SharedPrefManager, while workout names use a repository taken from Injection on each call.
 */
package com.soldeto.spartan.view_training_plan

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.soldeto.spartan.Injection
import com.soldeto.spartan.data.Plan
import com.soldeto.spartan.data.source.PlanRepository
import com.soldeto.spartan.data.source.local.SharedPrefManager

class ViewTrainingPlanViewModel(
        app: Application,
        private val plans: PlanRepository,
        private val prefs: SharedPrefManager
) : AndroidViewModel(app) {

    fun getPlan(autoId: Int): Plan? = plans.getPlan(autoId)

    fun workoutNames(plan: Plan): List<String> {
        val workouts = Injection.provideWorkoutRepository(getApplication())
        // Keeps the order of plan.workouts and drops any id whose lookup yields a null workout or
        // name.
        return plan.workouts.mapNotNull { workouts.getWorkout(it)?.name }
    }

    /**
     * True only when the stored active plan id equals this autoId.
     */
    fun isActive(autoId: Int) = prefs.getActivePlanId() == autoId

    fun follow(autoId: Int) = prefs.setActivePlanId(autoId)
}
