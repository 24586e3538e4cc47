/*
 * Schedules one wake-up alarm three days ahead. When the alarm fires, its receiver posts a
 * notification that opens OnboardingActivity.
 */
package com.soldeto.spartan.data.source.local

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.soldeto.spartan.R
import com.soldeto.spartan.onboarding.OnboardingActivity

/** Schedules the device-side reminders. */
class ReminderLocalDataSource(private val context: Context) {

    /**
     * Brings back a user who has not opened the app for three days: each start moves the one
     * retainment alarm three days ahead.
     */
    fun addRetainmentReminder() {
        val time = System.currentTimeMillis() + RETAIN_AFTER
        // An equal PendingIntent, with the same receiver and request code, makes AlarmManager
        // replace the earlier alarm, so repeated calls keep one alarm and only push it later.
        val intent = PendingIntent.getBroadcast(context, RC_RETAIN, Intent(context, Receiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP, time, intent)
    }

    /** Shows the reminder when the alarm goes off; tapping it opens the app. */
    class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android O. Creating one that already exists does not add a
            // second, so doing it on every broadcast makes sure the channel is there before
            // notify.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(NotificationChannel(CHANNEL, context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT))
            }
            val open = PendingIntent.getActivity(context, RC_RETAIN, Intent(context, OnboardingActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
            // The notification id is RC_RETAIN, so a new reminder replaces one still shown, and
            // auto-cancel removes it when tapped.
            manager.notify(RC_RETAIN, NotificationCompat.Builder(context, CHANNEL)
                    .setSmallIcon(R.drawable.ic_logo)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(context.getString(R.string.reminder_retain))
                    .setContentIntent(open)
                    .setAutoCancel(true)
                    .build())
        }
    }

    companion object {
        private const val CHANNEL = "reminders"
        private const val RC_RETAIN = 7
        /**
         * Three days in milliseconds: 3 × 24 × 60 × 60 × 1000 = 259,200,000.
         */
        private const val RETAIN_AFTER = 3 * 24 * 60 * 60 * 1000L
    }
}
