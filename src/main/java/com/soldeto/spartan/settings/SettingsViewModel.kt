/*
 * Exposes the user repository's sign-in state and profile name. It signs out off the main thread
 * and then fires signedOutEvent.
 */
package com.soldeto.spartan.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.soldeto.spartan.Injection
import com.soldeto.spartan.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    private val user = Injection.provideUserRepository(application)

    val signedOutEvent = SingleLiveEvent<Void?>()

    fun isLoggedIn(): Boolean = user.isLoggedIn()

    fun name(): String = user.getProfile()?.name.orEmpty()

    fun signOut() {
        // Runs in viewModelScope, so clearing the view model cancels a sign-out that has not
        // finished, and the event then never fires.
        viewModelScope.launch {
            // The local sign-in is cleared even when the server cannot be reached
            withContext(Dispatchers.IO) { runCatching { user.signOut() } }
            // Back on the main thread. runCatching has swallowed any failure, so the event fires
            // whether or not signOut threw.
            signedOutEvent.call()
        }
    }
}
