/*
 * Takes a WorkoutRepository without storing it; the class declares no members of its own.
 */
package com.soldeto.spartan.z_workout.workout

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.soldeto.spartan.data.source.WorkoutRepository

class WorkoutViewModel(application: Application, workouts: WorkoutRepository) : AndroidViewModel(application)
