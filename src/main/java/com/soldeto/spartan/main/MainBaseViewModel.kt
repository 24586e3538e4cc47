/*
 * Loads the user profile from the repository into LiveData and runs sync, purchase and sign-out
 * calls on background coroutines. start publishes the stored profile first and then requests a
 * sync. sync and setPurchase do nothing unless a non-empty token is stored in Hawk. Failures in
 * background work are logged or ignored, so callers never learn the outcome.
 */
package com.soldeto.spartan.main

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.R
import com.soldeto.spartan.data.Profile
import com.soldeto.spartan.data.source.UserRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class MainBaseViewModel(application: Application) : AndroidViewModel(application), KodeinAware {
    override val kodein: Kodein by closestKodein(application)

    private val userRepository: UserRepository by instance()

    val profile = MutableLiveData<Profile>()

    fun start() {
        // The profile is set synchronously before the sync starts, so observers see the stored
        // value at once; this method never pushes sync results into profile.
        profile.value = userRepository.getProfile()
        sync()
    }

    fun isLoggedIn(): Boolean {
        // A missing key falls back to "", so a user without a stored token reads as logged out.
        val token = Hawk.get(getApplication<Application>().getString(R.string.hawk_token), "")
        return token.isNotEmpty()
    }

    fun sync() {
        if (!isLoggedIn())
            return

        // GlobalScope jobs are not tied to this ViewModel, so they keep running after it is
        // cleared.
        GlobalScope.launch {
            try {
                userRepository.sync()
            } catch (ex: Throwable) {
                Log.e("ERROR", ex.message.toString())
            }
        }
    }

    fun setPurchase(purchase: Purchase) {
        if (!isLoggedIn())
            return

        GlobalScope.launch {
            try {
                userRepository.setPurchase(purchase)
            } catch (ex: Throwable) {
                Log.e("ERROR", ex.message.toString())
            }
        }
    }

    /**
     * Unlike sync and setPurchase, this has no login check, and any failure is silently dropped.
     */
    fun logOut() {
        GlobalScope.launch {
            try {
                userRepository.signOut()
            } catch (ignore: Throwable) {
            }
        }
    }
}
