package com.soldeto.spartan.data

/** One finished workout. */
data class LogEntry(val workoutId: Int, val workoutName: String, val date: Long)
