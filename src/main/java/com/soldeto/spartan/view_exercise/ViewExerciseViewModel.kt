/*
 * Passes exercise lookups by id straight to the repository; a null result reaches the activity,
 * which then finishes.
 */
package com.soldeto.spartan.view_exercise

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.soldeto.spartan.data.Exercise
import com.soldeto.spartan.data.source.ExerciseRepository

class ViewExerciseViewModel(app: Application, private val repository: ExerciseRepository) : AndroidViewModel(app) {

    fun getExercise(id: Int): Exercise? = repository.getExercise(id)
}
