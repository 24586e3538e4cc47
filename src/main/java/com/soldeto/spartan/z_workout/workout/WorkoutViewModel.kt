package com.soldeto.spartan.z_workout.workout

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.soldeto.spartan.data.Workout
import com.soldeto.spartan.data.source.WorkoutRepository1

class WorkoutViewModel(application: Application, private val workouts: WorkoutRepository1) : AndroidViewModel(application) {

    fun getWorkout(id: Int): Workout? = workouts.getWorkout(id)
}
