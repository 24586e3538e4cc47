/*
 * Passes a lookup by id and a save of a name with exercise ids straight to the WorkoutRepository
 * it is given.
 */
package com.soldeto.spartan.create_workout.workout

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.soldeto.spartan.data.Workout
import com.soldeto.spartan.data.source.WorkoutRepository

class EditWorkoutViewModel(app: Application, private val repository: WorkoutRepository) : AndroidViewModel(app) {

    fun getWorkout(id: Int): Workout? = repository.getWorkout(id)

    fun save(name: String, exercises: List<Int>): Workout = repository.saveWorkout(name, exercises)
}
