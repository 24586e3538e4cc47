/*
 * Holds the feedback flow's state in observable fields and signals progress through one-shot
 * events. submitFeedback sends the fromQuestion and feedback values through UserRepository. It
 * turns the callback result into onSubmitEvent on success or onSubmitErrorEvent with the message
 * on failure.
 */
package com.soldeto.spartan.feedback

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.soldeto.spartan.SingleLiveEvent
import com.soldeto.spartan.data.source.UserRepository
import com.soldeto.spartan.data.source.remote.user.UserRemoteDataSource

class FeedbackViewModel(application: Application, val userRepository: UserRepository) : AndroidViewModel(application) {
    val step = ObservableInt()
    val fromQuestion = ObservableField<String>()
    val feedback = ObservableField<String>()
    val onNextEvent = SingleLiveEvent<Void>()
    val onSubmitEvent = SingleLiveEvent<Void>()
    val onSubmitErrorEvent = SingleLiveEvent<String>()

    fun isLoggedIn() : Boolean {
        return userRepository.isLoggedIn()
    }

    fun submitFeedback() {
        // Both fields are read once, when the call is made, and either may be null; later edits do
        // not change a request already sent.
        userRepository.feedback(fromQuestion.get(), feedback.get(), object : UserRemoteDataSource.FeedbackCallback {
            override fun onSuccess() {
                onSubmitEvent.call()
            }

            override fun onError(message: String?) {
                // Passes the message on to error observers; it may be null.
                onSubmitErrorEvent.setValue(message)
            }
        })
    }
}
