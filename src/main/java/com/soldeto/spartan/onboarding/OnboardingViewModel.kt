/*
 * Runs sign-in for onboarding: auth sends social profile fields to the repository, then syncs,
 * reporting progress through LiveData. authLoading is set true on the caller's thread and posted
 * back to false by the background coroutine on either outcome. Success sets authIsSuccess and
 * fires authSuccessEvent, while any throwable fires authErrorEvent.
 */
package com.soldeto.spartan.onboarding

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.spartan.SingleLiveEvent
import com.soldeto.spartan.data.source.UserRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class OnboardingViewModel(application: Application) : AndroidViewModel(application), KodeinAware {
    override val kodein by closestKodein(application)
    private val userRepository: UserRepository by instance()

    val authLoading = MutableLiveData<Boolean>().apply { value = false }
    val authIsSuccess = MutableLiveData<Boolean>().apply { value = false }

    val authSuccessEvent = SingleLiveEvent<Void?>()
    val authErrorEvent = SingleLiveEvent<String>()

    fun auth(type: String, socialId: String, name: String, surname: String, image: String, email: String) {
        // Uses the value setter rather than postValue, so auth must be called on the main thread.
        authLoading.value = true
        GlobalScope.launch {
            try {
                userRepository.auth(type, socialId, name, surname, image, email)
                // Runs only if auth returns without throwing; a throw from either call skips to
                // the catch.
                userRepository.sync()
                authIsSuccess.postValue(true)
                authSuccessEvent.postValue(null)
                authLoading.postValue(false)
            } catch (e: Throwable) {
                Log.e("ERROR", e.message.toString())
                // The exception message may be null, so observers of authErrorEvent can receive
                // null.
                authErrorEvent.postValue(e.message)
                authLoading.postValue(false)
            }
        }
    }
}
