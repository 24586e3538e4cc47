package com.soldeto.spartan

import android.os.Looper
import adservice.RewardedAds
import appserver.AppServer
import com.android.billingclient.api.BillingClient
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.redirect.RedirectUtil
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * Runs each test as a fresh install against the server stand-in on this machine: the app's
 * server setting points at it, and the app's singletons start anew.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    lateinit var server: AppServer

    @Before
    fun startServer() {
        server = AppServer(0, Paths.get("stubs/appserver/content.json"))
        server.start()
        Injection.destroyInstances()
        ViewModelFactory.destroyInstance()
        RedirectUtil.restart()
        SpartanApplication.IS_PRO = false
        Hawk.put("server_url", server.url())
        // the stand-ins' test state is static
        GoogleSignIn.setTestAccount(null)
        LoginManager.setTestResult(null)
        TwitterAuthClient.setTestUser(null)
        RewardedAds.setTestFill(false)
        BillingClient.resetTest()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the main looper until [done] holds (work on other threads posts back to it). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
