package com.soldeto.spartan.z_workout.workout

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.soldeto.spartan.data.source.WorkoutRepository1

class WorkoutViewModel(application: Application, workouts: WorkoutRepository1) : AndroidViewModel(application)
