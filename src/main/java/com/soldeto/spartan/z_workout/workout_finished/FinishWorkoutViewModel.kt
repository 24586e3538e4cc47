package com.soldeto.spartan.z_workout.workout_finished

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.soldeto.spartan.data.source.LogRepository
import com.soldeto.spartan.data.source.PlanRepository
import com.soldeto.spartan.data.source.WorkoutRepository
import com.soldeto.spartan.data.source.local.SharedPrefManager

/** Constructed by ViewModelFactory with these repositories; nothing in the app shows it yet. */
class FinishWorkoutViewModel(
        application: Application,
        workouts: WorkoutRepository,
        logs: LogRepository,
        plans: PlanRepository,
        prefs: SharedPrefManager
) : AndroidViewModel(application)
