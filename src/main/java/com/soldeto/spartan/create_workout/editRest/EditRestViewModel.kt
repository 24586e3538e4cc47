package com.soldeto.spartan.create_workout.editRest

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class EditRestViewModel(app: Application) : AndroidViewModel(app) {
    /** The rest being edited, in seconds. */
    val seconds = MutableLiveData<Int>()
}
