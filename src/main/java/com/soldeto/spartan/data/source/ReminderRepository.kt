package com.soldeto.spartan.data.source

/** Times (epoch millis) of the reminders that are scheduled. */
class ReminderRepository
