/*
 * Robolectric tests that drive OnboardingActivity through its navigation graph: the screen chosen
 * at launch for a stored skip flag or for a stored token with the pro package installed, sign-in
 * through Google, Facebook and Twitter test accounts, cancelled and failed sign-ins, skipping, the
 * policy screen and back presses. Each test calls launch() first, and the helpers destination(),
 * click(), back(), token() and mainScreenStarted() all read the activity field it sets, so they
 * work only after it. Sign-ins that run in another activity are finished by taking the next intent
 * started for a result and handing a result back with receiveResult. Outcomes are read from Hawk
 * values, view visibility, toasts, the users the test server holds and the activities started
 * next.
 */
package com.soldeto.spartan.onboarding

import android.app.Activity
import android.content.pm.PackageInfo
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.AppTestBase
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.data.source.remote.response.LogInBody
import com.soldeto.spartan.main.MainScreenActivity
import com.soldeto.spartan.redirect.RedirectUtil
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.twitter.sdk.android.core.models.User
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class OnboardingTest : AppTestBase() {

    private lateinit var activity: OnboardingActivity

    private fun launch(): OnboardingActivity {
        // setup() takes the activity through create, start and resume before get() returns it, so
        // the nav host and its first destination exist when the helpers look them up.
        activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        waitFor { true }
        return activity
    }

    /**
     * The !! makes a test fail with a NullPointerException if the NavController has no current
     * destination yet.
     */
    private fun destination() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
            .navController.currentDestination!!.id

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        waitFor { true }
    }

    /**
     * Robolectric's nextStartedActivity removes the intent it returns from the shadow's queue, so
     * each call looks at the next start; null means no start is left.
     */
    private fun mainScreenStarted() = shadowOf(activity).nextStartedActivity?.component?.className == MainScreenActivity::class.java.name

    /**
     * With the empty default, a token that was never stored reads as empty, which the isNotEmpty
     * checks rely on.
     */
    private fun token(): String = Hawk.get(activity.getString(R.string.hawk_token), "")

    @Test
    fun storedTokenOrSkipGoesToTheMainScreen() {
        // Only the skip flag is stored, through the application because no activity exists yet;
        // launch() is then expected to start the main screen and finish at once.
        Hawk.put(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.hawk_authSkip), true)
        launch()
        assertTrue(mainScreenStarted())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun freeAppWithProInstalledOffersIt() {
        Hawk.put(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.hawk_token), "t")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Registers a package under the pro app's name, so with the token stored above the launch
        // is expected to open toProFragment rather than the main screen.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = app.getString(R.string.proAppPackageName) })
        launch()
        assertEquals(R.id.toProFragment, destination())
        click(R.id.btUseFree)
        assertTrue(RedirectUtil.useFreeApp)
        assertTrue(mainScreenStarted())
    }

    @Test
    fun googleSignInCreatesTheUserAndRedirects() {
        launch()
        assertEquals(R.id.authFragment, destination())
        GoogleSignIn.setTestAccount(GoogleSignInAccount("g-1", "ann@example.com", "Ann", "Lee", null))
        click(R.id.bt_google)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progress_auth).visibility)
        // The click started the sign-in intent for a result; answering it with RESULT_OK and no
        // data lets the app go on with the test account set above.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        waitFor { token().isNotEmpty() && activity.findViewById<View>(R.id.tv_success).visibility == View.VISIBLE }
        assertEquals("GOOGLE", server.users()[0].get("type").asString)
        // The test account's name parts Ann and Lee are expected to reach the server joined as
        // "Lee Ann".
        assertEquals("Lee Ann", server.users()[0].get("name").asString)
        // Independent of the sign-in above: it serializes a LogInBody built here with Gson and
        // checks that its third argument comes out under the key nick_name.
        assertEquals("annie", Gson().toJsonTree(LogInBody("Ann", "Lee", "annie", "", 2, "g-1", "", "free")).asJsonObject["nick_name"].asString)
        // The move to the main screen is expected only after a delay on the main looper; advancing
        // its clock by 1600 ms lets it run.
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(1600))
        assertTrue(mainScreenStarted())
        // an observer that subscribes later is not handed the success again
        var replayed = false
        // obtainViewModel with the same activity is expected to give back the view model that
        // delivered the success, so a new observer here tests that the event is not held for later
        // subscribers.
        ViewModelFactory.obtainViewModel(activity, OnboardingViewModel::class.java).authSuccessEvent.observe(activity) { replayed = true }
        waitFor { true }
        assertFalse(replayed)
    }

    @Test
    fun facebookAndTwitterSignInReachTheServer() {
        launch()
        LoginManager.setTestResult(LoginResult(AccessToken("fb-token", "f-1")))
        GraphRequest.setTestProfile(JSONObject("""{"id":"f-1","first_name":"Bo","last_name":"Day"}"""))
        click(R.id.bt_facebook)
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        // Counting stored users tells the two sign-ins apart: one user after Facebook, two after
        // Twitter.
        waitFor { server.users().size == 1 }
        TwitterAuthClient.setTestUser(User(7L, "Cy", "cy", "https://img.example/cy.png", null))
        // No activity result is fed back here, unlike Google and Facebook; the click alone is
        // expected to finish the Twitter sign-in.
        click(R.id.bt_twitter)
        waitFor { server.users().size == 2 }
        assertTrue(token().isNotEmpty())
    }

    @Test
    fun cancelledOrFailedSignInBringsTheButtonsBack() {
        launch()
        click(R.id.bt_google)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        waitFor { true }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bt_google).visibility)
        click(R.id.bt_twitter)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bt_twitter).visibility)
        assertNull(ShadowToast.getLatestToast())

        // The next Facebook login fails with this text, which must show as a toast while the
        // Google button comes back.
        LoginManager.setTestError("network down")
        click(R.id.bt_facebook)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        waitFor { true }
        assertEquals("network down", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bt_google).visibility)
    }

    @Test
    fun serverRefusalShowsItsMessage() {
        launch()
        // the server refuses an account without an id
        GoogleSignIn.setTestAccount(GoogleSignInAccount("", null, "Ann", "Lee", null))
        click(R.id.bt_google)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        // Only that some toast appears is checked, not its wording.
        waitFor { ShadowToast.getLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        assertFalse(token().isNotEmpty())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.bt_google).visibility)
    }

    @Test
    fun skipRecordsItAndRedirects() {
        launch()
        click(R.id.bt_skip)
        assertTrue(Hawk.get(activity.getString(R.string.hawk_authSkip), false))
        assertTrue(mainScreenStarted())
    }

    @Test
    fun policyLinkOpensThePolicyAndDoneRecordsIt() {
        launch()
        click(R.id.tv_policy)
        assertEquals(R.id.policyFragment, destination())
        assertEquals("https://policy.example/", shadowOf(activity.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        click(R.id.btDone)
        assertTrue(Hawk.get(activity.getString(R.string.hawk_policy), false))
        // still not signed in: back to the sign-in screen
        assertEquals(R.id.authFragment, destination())
    }

    private fun back() {
        // Going through the OnBackPressedDispatcher lets callbacks registered by fragments and
        // navigation handle the press.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { true }
    }

    @Test
    fun signInAfterVisitingThePolicyOpensTheMainScreenOnce() {
        launch()
        click(R.id.tv_policy)
        back()
        assertEquals(R.id.authFragment, destination())
        GoogleSignIn.setTestAccount(GoogleSignInAccount("g-1", "ann@example.com", "Ann", "Lee", null))
        click(R.id.bt_google)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        waitFor { activity.findViewById<View>(R.id.tv_success).visibility == View.VISIBLE }
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(1600))
        // generateSequence pulls started intents until nextStartedActivity returns null, so the
        // whole queue is counted; exactly one MainScreenActivity start means the visit to the
        // policy screen caused no second redirect.
        assertEquals(1, generateSequence { shadowOf(activity).nextStartedActivity }
                .count { it.component?.className == MainScreenActivity::class.java.name })
    }

    @Test
    fun backOnTheSignInOrProAppScreenLeavesTheApp() {
        // policy, Done, not signed in: the sign-in screen alone
        launch()
        click(R.id.tv_policy)
        click(R.id.btDone)
        back()
        // After policy and Done the sign-in screen is the only one left, so one back press
        // finishes the activity.
        assertTrue(activity.isFinishing)

        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // Stored after the first activity has finished, so only the second launch sees the token,
        // together with the pro package installed below.
        Hawk.put(app.getString(R.string.hawk_token), "t")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = app.getString(R.string.proAppPackageName) })
        // launch() replaces the activity field, so destination() and back() now act on the new
        // activity.
        launch()
        assertEquals(R.id.toProFragment, destination())
        back()
        assertTrue(activity.isFinishing)
    }
}
