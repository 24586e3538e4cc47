/*
 * An empty view model with no state or behaviour of its own.
 */
package com.soldeto.spartan.create_workout.editExercise

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class EditExerciseViewModel(app: Application) : AndroidViewModel(app)
