package com.soldeto.spartan.create_workout.exercises

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import com.soldeto.spartan.Injection
import com.soldeto.spartan.R
import com.soldeto.spartan.data.Exercise
import com.soldeto.spartan.data.source.ExerciseRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChooseExercisesViewModel(app: Application, private val repository: ExerciseRepository) : AndroidViewModel(app) {

    @JvmField
    val mItems = ObservableArrayList<Exercise>()
    /** True while there are no exercises to choose from. */
    @JvmField
    val mError = ObservableBoolean()
    val errorTitle: String = app.getString(R.string.chooseExercises_errorTitle)
    val errorDes: String = app.getString(R.string.chooseExercises_errorDes)
    val errorButton: String = app.getString(R.string.chooseExercises_errorButton)
    val errorIcon = R.drawable.ic_sync

    /** Ids of the chosen exercises, in the order chosen. */
    val selected = LinkedHashSet<Int>()

    fun start() {
        mItems.clear()
        mItems.addAll(repository.getExercises())
        mError.set(mItems.isEmpty())
    }

    /** Fetches the content again, then reloads; a failed fetch leaves the error shown. */
    fun retry() {
        val content = Injection.provideContentRepository(getApplication())
        GlobalScope.launch {
            runCatching { content.sync() }
            Handler(Looper.getMainLooper()).post { start() }
        }
    }
}
