package com.soldeto.spartan.action

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.spartan.R

class ActionAnimVM(app: Application) : AndroidViewModel(app) {

    /** What the animation says. */
    val title = MutableLiveData<String>()

    /** "create": a workout was made; any other type shows [extra] as its text. */
    fun start(type: String, extra: String?) {
        title.value = if (type == "create") getApplication<Application>().getString(R.string.action_create) else extra.orEmpty()
    }
}
