package com.soldeto.spartan.z_workout.view_workout

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.soldeto.spartan.Injection
import com.soldeto.spartan.data.Workout
import com.soldeto.spartan.data.source.LogRepository1
import com.soldeto.spartan.data.source.WorkoutRepository1

class ViewWorkoutViewModel(
        application: Application,
        private val workouts: WorkoutRepository1,
        private val logs: LogRepository1
) : AndroidViewModel(application) {

    fun getWorkout(id: Int): Workout? = workouts.getWorkout(id)

    fun exerciseNames(workout: Workout): List<String> {
        val exercises = Injection.provideExerciseRepository(getApplication())
        return workout.exercises.mapNotNull { exercises.getExercise(it)?.name }
    }

    fun finish(workout: Workout) = logs.addLog(workout)

    fun delete(workout: Workout) = workouts.deleteWorkout(workout.id)
}
