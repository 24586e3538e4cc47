/*
 * Saves one weight in kg through the shared preferences manager taken from Injection.
 */
package com.soldeto.spartan.weight.dialog

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.soldeto.spartan.Injection

class WeightDialogViewModel(app: Application) : AndroidViewModel(app) {

    private val prefs = Injection.provideSharedPrefManager(app)

    fun save(kg: Float) = prefs.addWeight(kg)
}
