package com.soldeto.spartan.lang

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.orhanobut.hawk.Hawk
import java.util.Locale

class LangViewModel(application: Application) : AndroidViewModel(application) {

    /** The language code chosen in the app ("lang"), else the device's. */
    fun getLang(): String = Hawk.get("lang", Locale.getDefault().language)
}
