/*
 * Supplies the exercise list from ExerciseRepository to the page's binding, with a one-shot event
 * for opening an exercise.
 */
package com.soldeto.spartan.main.exercises

import android.app.Application
import com.soldeto.spartan.R
import com.soldeto.spartan.SingleLiveEvent
import com.soldeto.spartan.data.Exercise
import com.soldeto.spartan.data.source.ExerciseRepository
import com.soldeto.spartan.main.MainPageViewModel

class ExercisesViewModel(app: Application, private val repository: ExerciseRepository) :
        MainPageViewModel<Exercise>(app, R.string.main_exercisesEmpty_title, R.string.main_empty_des) {

    val openExerciseEvent = SingleLiveEvent<Exercise>()

    init {
        // This runs here rather than in the base class, because repository is set only once this
        // class's constructor runs.
        load()
    }

    override fun items() = repository.getExercises()
}
