/*
 * Holds no state or behaviour; its constructor takes a ReminderRepository along with the
 * application.
 */
package com.soldeto.spartan.reminders

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.soldeto.spartan.data.source.ReminderRepository

class RemindersViewModel(application: Application, reminderRepository: ReminderRepository) : AndroidViewModel(application)
