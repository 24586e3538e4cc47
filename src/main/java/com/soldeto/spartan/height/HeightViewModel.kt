/*
 * A view model with no state or methods beyond what AndroidViewModel gives it.
 */
package com.soldeto.spartan.height

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class HeightViewModel(application: Application) : AndroidViewModel(application)
