package com.soldeto.spartan.z_workout.workout_finished

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.soldeto.spartan.data.source.LogRepository1
import com.soldeto.spartan.data.source.PlanRepository1
import com.soldeto.spartan.data.source.WorkoutRepository1
import com.soldeto.spartan.data.source.local.SharedPrefManager

/** Constructed by ViewModelFactory with these repositories; nothing in the app shows it yet. */
class FinishWorkoutViewModel(
        application: Application,
        workouts: WorkoutRepository1,
        logs: LogRepository1,
        plans: PlanRepository1,
        prefs: SharedPrefManager
) : AndroidViewModel(application)
