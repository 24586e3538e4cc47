package com.soldeto.spartan.height

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.gym.lab.util.UnitConverter
import com.orhanobut.hawk.Hawk

class HeightViewModel(application: Application) : AndroidViewModel(application) {

    /** The stored height ("height", in cm; 0 when none), in feet when [feet]. */
    fun getHeight(feet: Boolean): Double {
        val cm = Hawk.get("height", 0.0)
        return if (feet) UnitConverter.cmToFeet(cm) else cm
    }
}
