package com.soldeto.spartan.auth

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import com.soldeto.spartan.Injection
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AuthViewModel(app: Application) : AndroidViewModel(app) {

    /** Records the agreement (at once on the device, then on the server; a server failure only logs). */
    fun agreePolicy() {
        val users = Injection.provideUserRepository(getApplication())
        GlobalScope.launch {
            try {
                users.agreePolicy()
            } catch (t: Throwable) {
                Log.e("Policy ERROR", t.message.toString())
            }
        }
    }
}
