/*
 * Backs the workout screen over the workout, log and plan repositories plus the active-plan
 * preferences. Exercise names come from a repository taken from Injection on each call.
 */
package com.soldeto.spartan.z_workout.view_workout

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.soldeto.spartan.Injection
import com.soldeto.spartan.data.Workout
import com.soldeto.spartan.data.source.LogRepository
import com.soldeto.spartan.data.source.PlanRepository
import com.soldeto.spartan.data.source.WorkoutRepository
import com.soldeto.spartan.data.source.local.SharedPrefManager

class ViewWorkoutViewModel(
        application: Application,
        private val workouts: WorkoutRepository,
        private val logs: LogRepository,
        private val plans: PlanRepository,
        private val prefs: SharedPrefManager
) : AndroidViewModel(application) {

    fun getWorkout(id: Int): Workout? = workouts.getWorkout(id)

    fun exerciseNames(workout: Workout): List<String> {
        val exercises = Injection.provideExerciseRepository(getApplication())
        // Keeps the order of workout.exercises and drops any id whose lookup yields a null
        // exercise or name.
        return workout.exercises.mapNotNull { exercises.getExercise(it)?.name }
    }

    /**
     * Logs the workout; true when this finish completes the active plan: each entry of its
     * workouts has a finish of its own logged since the plan was followed.
     */
    fun finish(workout: Workout): Boolean {
        logs.addLog(workout)
        // The log is added before this check, so a finish is recorded even with no active plan,
        // and it appears in the list read below.
        val plan = plans.getPlan(prefs.getActivePlanId()) ?: return false
        val since = prefs.getActivePlanSince()
        // Only logs dated at or after the follow time count.
        val finished = logs.getLogs().filter { it.date >= since }.map { it.workoutId }
        // completes removes one matching id per plan entry, so a workout listed twice needs two
        // finishes. For example, plan [1,2,1] fails with finishes [1,2] and passes with [1,2,1].
        fun completes(ids: List<Int>) = ids.toMutableList().let { left -> plan.workouts.all { left.remove(it) } }
        // True only when the plan is complete with every finish but was not complete without the
        // list's final entry. For example, finishes [1,2,1,1] give false for plan [1,2,1], because
        // [1,2,1] already completes it.
        return completes(finished) && !completes(finished.dropLast(1))
    }

    fun delete(workout: Workout) = workouts.deleteWorkout(workout.id)
}
