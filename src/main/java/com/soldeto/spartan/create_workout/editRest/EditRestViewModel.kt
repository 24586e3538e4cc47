/*
 * An empty view model with no state or behaviour of its own.
 */
package com.soldeto.spartan.create_workout.editRest

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class EditRestViewModel(app: Application) : AndroidViewModel(app)
