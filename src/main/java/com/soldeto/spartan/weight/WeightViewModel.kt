package com.soldeto.spartan.weight

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.spartan.Injection

/** All entered weights in kg, oldest first. */
class WeightViewModel(app: Application) : AndroidViewModel(app) {

    private val prefs = Injection.provideSharedPrefManager(app)

    val weights = MutableLiveData(prefs.getWeights())

    /** Reloads the weights; true when they changed. */
    fun refresh(): Boolean {
        val now = prefs.getWeights()
        val changed = now != weights.value
        weights.value = now
        return changed
    }
}
