/*
 * Keeps the finished-workout log as one list in Hawk. Each add reads the whole list, appends an
 * entry stamped with the current time and writes the list back.
 */
package com.soldeto.spartan.data.source

import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.data.LogEntry
import com.soldeto.spartan.data.Workout

/** Finished workouts, newest last. */
class LogRepository {

    fun getLogs(): List<LogEntry> = Hawk.get(KEY, emptyList())

    fun addLog(workout: Workout) {
        Hawk.put(KEY, getLogs() + LogEntry(workout.id, workout.name, System.currentTimeMillis()))
    }

    companion object {
        private const val KEY = "logs"
    }
}
