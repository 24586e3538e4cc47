package com.soldeto.spartan.data.source

import com.orhanobut.hawk.Hawk

/** Times (epoch millis) of the reminders that are scheduled. */
class ReminderRepository {

    fun getReminders(): List<Long> = Hawk.get(KEY, emptyList())

    fun addReminder(timeMillis: Long) {
        Hawk.put(KEY, getReminders() + timeMillis)
    }

    companion object {
        private const val KEY = "reminders"
    }
}
