package com.soldeto.spartan.reminders

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soldeto.spartan.data.source.ReminderRepository

class RemindersViewModel(application: Application, reminderRepository: ReminderRepository) : AndroidViewModel(application) {

    /** Times (epoch millis) of the scheduled reminders. */
    val reminders: LiveData<List<Long>> = MutableLiveData(reminderRepository.getReminders())
}
