package com.soldeto.spartan.data.source.local

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/** Schedules the device-side reminders. */
class ReminderLocalDataSource(private val context: Context) {

    /**
     * Brings back a user who has not opened the app for three days: each start moves the one
     * retainment alarm three days ahead.
     */
    fun addRetainmentReminder() {
        val time = System.currentTimeMillis() + RETAIN_AFTER
        val intent = PendingIntent.getBroadcast(context, RC_RETAIN, Intent(ACTION_RETAIN).setPackage(context.packageName),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP, time, intent)
    }

    companion object {
        const val ACTION_RETAIN = "com.soldeto.spartan.RETAIN"
        private const val RC_RETAIN = 7
        private const val RETAIN_AFTER = 3 * 24 * 60 * 60 * 1000L
    }
}
