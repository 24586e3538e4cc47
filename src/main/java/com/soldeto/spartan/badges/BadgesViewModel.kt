package com.soldeto.spartan.badges

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.spartan.Injection

/** One badge per step of finished workouts: (workouts needed, earned). */
class BadgesViewModel(app: Application) : AndroidViewModel(app) {

    val badges = MutableLiveData(Injection.provideLogRepository(app).getLogs().size.let { done -> STEPS.map { it to (done >= it) } })

    companion object {
        val STEPS = listOf(1, 5, 10, 25, 50, 100)
    }
}
