/*
 * Keeps the workout list from the repository in items. It reloads the list when created, when the
 * content repository calls its listener, and after any activity returns RESULT_OK. The three
 * events carry requests to the screen.
 */
package com.soldeto.spartan.main.workouts

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.spartan.Injection
import com.soldeto.spartan.SingleLiveEvent
import com.soldeto.spartan.data.Workout
import com.soldeto.spartan.data.source.WorkoutRepository

/** The content's workouts and the user's own; MainScreenActivity decides what opening one does. */
class WorkoutsViewModel(app: Application, private val repository: WorkoutRepository) : AndroidViewModel(app) {

    val items = MutableLiveData<List<Workout>>()
    val openWorkoutEvent = SingleLiveEvent<Workout>()
    val openCreateWorkoutEvent = SingleLiveEvent<Void>()
    val toGoProEvent = SingleLiveEvent<Void>()

    private val content = Injection.provideContentRepository(app)
    /**
     * Kept in a field so that removeListener gets the same function instance that addListener got;
     * a new lambda would not match.
     */
    private val onSync: () -> Unit = { updateWorkouts() }

    init {
        content.addListener(onSync)
        updateWorkouts()
    }

    override fun onCleared() {
        // Unregisters so the content repository no longer calls into a cleared view model.
        content.removeListener(onSync)
    }

    fun updateWorkouts() {
        items.value = repository.getWorkouts()
    }

    /** A workout was made, changed or deleted. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code and data are ignored: any OK result reloads the whole list.
        if (resultCode == Activity.RESULT_OK) updateWorkouts()
    }
}
