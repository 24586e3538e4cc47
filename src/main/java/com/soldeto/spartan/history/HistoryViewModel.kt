/*
 * Holds the workout log for HistoryFragment as LiveData.
 */
package com.soldeto.spartan.history

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.spartan.Injection
import com.soldeto.spartan.data.LogEntry

/** The finished workouts, newest first. */
class HistoryViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Read once at creation. reversed() builds a new list, leaving the repository's order
     * untouched.
     */
    val logs = MutableLiveData<List<LogEntry>>(Injection.provideLogRepository(app).getLogs().reversed())
}
