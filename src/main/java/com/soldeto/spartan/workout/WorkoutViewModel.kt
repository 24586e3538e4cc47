/*
 * Holds no state and no methods beyond the application it is built with.
 */
package com.soldeto.spartan.workout

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class WorkoutViewModel(application: Application) : AndroidViewModel(application)
