/*
 * Exposes the stored user profile and some shared UI state as LiveData, and runs background
 * syncing. start() loads the profile and then calls sync(). sync() runs one coroutine that checks
 * policy agreement, syncs content and then syncs user data, in that order. Each step has its own
 * try, so a failure only logs and the later steps still run. Login state is read again from the
 * Hawk token on every check, not cached.
 */
package com.soldeto.spartan.main

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.R
import com.soldeto.spartan.SingleLiveEvent
import com.soldeto.spartan.data.Profile
import com.soldeto.spartan.data.source.ContentRepository
import com.soldeto.spartan.data.source.UserRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class MainViewModel(application: Application) : AndroidViewModel(application), KodeinAware {

    override val kodein by closestKodein()
    private val contentRepository: ContentRepository by instance()
    private val userRepository: UserRepository by instance()

    val user = MutableLiveData<Profile>()
    val agreeToPolicyEvent = SingleLiveEvent<Void>()
    val currentPage = MutableLiveData<String>()
    val pageOffset = MutableLiveData<Float>()

    fun start() {
        user.value = userRepository.getProfile()
        sync()
    }

    fun isLoggedIn(): Boolean {
        // If no token is stored, the supplied default comes back and isNotEmpty reports logged
        // out.
        val token = Hawk.get(getApplication<Application>().getString(R.string.hawk_token), "")
        return token.isNotEmpty()
    }

    fun sync() {
        // GlobalScope is not tied to this view model, so the work continues after the view model
        // is cleared.
        GlobalScope.launch {
            try {
                if (isLoggedIn() && !userRepository.isPolicyAgreed()) {
                    // postValue is used because this runs off the main thread, and null is posted
                    // because a Void event carries no payload.
                    agreeToPolicyEvent.postValue(null)
                }
            } catch (t: Throwable) {
                Log.e("Policy ERROR", t.message.toString())
            }

            try {
                contentRepository.sync()
            } catch (t: Throwable) {
                Log.e("Content SYNC ERROR", t.message.toString())
            }

            // Login is checked again here, so user sync is skipped entirely for logged-out users.
            if (isLoggedIn()) {
                try {
                    userRepository.sync()
                } catch (m: Throwable) {
                    Log.e("User SYNC ERROR", m.message.toString())
                }
            }
        }
    }

    fun setPurchase(purchase: Purchase) {
        // When logged out, the purchase is dropped and nothing is stored to retry later.
        if (isLoggedIn()) {
            GlobalScope.launch {
                try {
                    userRepository.setPurchase(purchase)
                } catch (t: Throwable) {
                    Log.e("ERROR", t.message.toString())
                }
            }
        }
    }
}
