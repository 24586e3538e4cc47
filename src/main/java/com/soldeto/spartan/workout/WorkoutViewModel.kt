package com.soldeto.spartan.workout

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.soldeto.spartan.Injection
import com.soldeto.spartan.data.Workout

class WorkoutViewModel(application: Application) : AndroidViewModel(application) {

    /** The workouts of the active plan; none when no plan is active. */
    fun getWorkouts(): List<Workout> {
        val app = getApplication<Application>()
        val plan = Injection.providePlanRepository(app).getPlan(Injection.provideSharedPrefManager(app).getActivePlanId())
        val workouts = Injection.provideWorkoutRepository(app)
        return plan?.workouts.orEmpty().mapNotNull { workouts.getWorkout(it) }
    }
}
