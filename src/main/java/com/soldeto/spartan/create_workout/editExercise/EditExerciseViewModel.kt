package com.soldeto.spartan.create_workout.editExercise

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.spartan.data.Exercise

class EditExerciseViewModel(app: Application) : AndroidViewModel(app) {
    /** The exercise being edited. */
    val exercise = MutableLiveData<Exercise>()
}
