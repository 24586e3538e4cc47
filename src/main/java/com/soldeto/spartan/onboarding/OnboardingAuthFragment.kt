/*
 * Runs the onboarding sign-in screen, where the user can log in with Google, Facebook or Twitter,
 * skip, or open the policy page. Each provider click sets the view model's authLoading to true and
 * starts that SDK's flow. A successful flow passes a provider tag, id, two names, a photo URL and
 * an email (empty when absent) to the view model's auth. Google and Facebook results return
 * through onActivityResult, while Twitter answers through its own callbacks. setupEvents observes
 * the view model's success and error events, and displayError clears the loading flag. binding and
 * signInClient are set in onCreateView and must exist before any click or result.
 */
package com.soldeto.spartan.onboarding

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.crashlytics.android.Crashlytics
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.R
import com.soldeto.spartan.base.BaseFragment
import com.soldeto.spartan.databinding.OnboardingAuthFragBinding
import com.soldeto.spartan.redirect.RedirectUtil
import com.soldeto.spartan.util.Analytics
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterApiClient
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.twitter.sdk.android.core.models.User

/**
 * Implements OnboardingAuthListener and is bound as the layout's listener, so the layout's click
 * handlers call the on*Click methods below.
 */
class OnboardingAuthFragment : BaseFragment(), OnboardingAuthListener {

    companion object {
        /**
         * onActivityResult matches this code for Google sign-in and sends every other request code
         * to the Facebook callbackManager.
         */
        private const val RC_GOOGLE_SIGN_IN = 100
    }

    private lateinit var binding: OnboardingAuthFragBinding
    private lateinit var signInClient : GoogleSignInClient

    /**
     * Created with the fragment so it exists before any Facebook result is forwarded to it.
     */
    private val callbackManager = CallbackManager.Factory.create()
    private val twitterAuthClient = TwitterAuthClient()
    /**
     * Assigned only inside the Twitter authorize success callback.
     */
    private lateinit var twitterApiClient : TwitterApiClient

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // DATA BINDING
        binding = OnboardingAuthFragBinding.inflate(inflater, container, false).apply {
            // Every handler reads the view model back through binding.viewModel, so it must be set
            // here before any click arrives.
            viewModel = obtainViewModel(OnboardingViewModel::class.java)
            listener = this@OnboardingAuthFragment
            lifecycleOwner = this@OnboardingAuthFragment.viewLifecycleOwner
        }

        // GOOGLE SIGN IN - Configure Google Sign In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_requestIdToken))
                .requestEmail()
                .build()
        // The same client launches sign-in in onGoogleClick and signs out after a failed result.
        signInClient = GoogleSignIn.getClient(requireContext(), gso)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, because the observers need binding and viewLifecycleOwner.
        setupEvents()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // GOOGLE
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)

            try {
                // Throws ApiException when sign-in failed, which moves control to the catch block.
                val account = task.getResult(ApiException::class.java)

                // Names and photo URL go through toString, so a null value arrives as the text
                // "null". Only email is replaced by an empty string.
                binding.viewModel!!.auth(
                        "GOOGLE",
                        account!!.id!!,
                        account.givenName.toString(),
                        account.familyName.toString(),
                        account.photoUrl.toString(),
                        if (account.email != null) account.email!! else ""
                )

            } catch (e: ApiException) {

                // Sign out a previously signed-in account before reporting the error
                if (GoogleSignIn.getLastSignedInAccount(requireContext()) != null)
                    signInClient.signOut()

                // A cancelled sign-in shows no message
                if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED)
                    // A null message only clears the loading flag, so cancelling shows no toast.
                    displayError(null)
                else {
                    Log.e("ERROR", e.toString())
                    displayError(e.message)
                }
            }

        } else {
            // FACEBOOK
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onSkipClick() {
        Analytics(requireContext()).makeEvent("skip_log_in")
        // Stores a true flag in Hawk under the hawk_authSkip key before redirecting.
        Hawk.put(getString(R.string.hawk_authSkip), true)
        RedirectUtil.redirect(this)
    }

    override fun onFacebookClick() {
        binding.viewModel!!.authLoading.value = true

        // The login result comes back through onActivityResult into callbackManager, which calls
        // the callback registered below.
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {

                // On success a second, asynchronous Graph request fetches the profile. A null
                // profile is logged to Crashlytics and only clears loading.
                val request = GraphRequest.newMeRequest(result.accessToken) { profile, _ ->
                    if (profile != null) {

                        binding.viewModel!!.auth(
                                "FACEBOOK",
                                profile.getString("id"),
                                profile.getString("first_name"),
                                profile.getString("last_name"),
                                "https://graph.facebook.com/${profile.getString("id")}/picture?type=large",
                                if (profile.has("email")) profile.getString("email") else ""
                        )
                    } else {
                        Crashlytics.logException(Exception("FB GraphRequest.newMeRequest profile == null"))
                        displayError(null)
                    }

                }
                val bundle = Bundle()
                // Restricts the response to the four fields the callback reads. Email is read only
                // when the profile has it.
                bundle.putString("fields", "id, first_name, last_name, email")
                request.parameters = bundle
                request.executeAsync()
            }
            override fun onCancel() { displayError(null) }
            override fun onError(error: FacebookException) {
                Log.e("FB1", "400")
                displayError(error.message)
                // Logs out of the Facebook session after the error is shown.
                LoginManager.getInstance().logOut()
            }
        })
    }

    override fun onTwitterClick() {
        binding.viewModel!!.authLoading.value = true

        twitterAuthClient.authorize(requireActivity(), object : Callback<TwitterSession>() {
            override fun success(result: Result<TwitterSession>) {

                // The API client is taken from TwitterCore only after authorization succeeds, so
                // the verify call below uses that session.
                twitterApiClient = TwitterCore.getInstance().apiClient
                twitterApiClient.accountService.verifyCredentials(false, false, false).enqueue(object : Callback<User>() {
                    override fun success(result: Result<User>) {
                        val user = result.data

                        binding.viewModel!!.auth(
                                "TWITTER",
                                user.id.toString(),
                                user.name.toString(),
                                user.screenName.toString(),
                                user.profileImageUrl.toString(),
                                if (user.email != null) user.email!! else ""
                        )
                    }
                    override fun failure(exception: TwitterException?) {
                        if (exception != null) {
                            displayError(exception.message)
                        } else {
                            displayError(null)
                        }
                    }

                })
            }
            // Shows a message only when an exception is present.
            override fun failure(exception: TwitterException?) {
                if (exception != null) {
                    displayError(exception.message)
                }
            }
        })
    }

    override fun onGoogleClick() {
        binding.viewModel!!.authLoading.value = true
        // The result arrives in onActivityResult under RC_GOOGLE_SIGN_IN.
        startActivityForResult(signInClient.signInIntent, RC_GOOGLE_SIGN_IN)
    }

    override fun onPolicyClick() {
        findNavController().navigate(R.id.action_policy)
    }

    private fun setupEvents() {
        // Both observers are tied to viewLifecycleOwner and stop when the view is destroyed.
        binding.viewModel!!.authSuccessEvent.observe(viewLifecycleOwner, Observer {
            Analytics(requireContext()).makeEvent("log_in")
            // Waits 1500 ms on the main thread's looper before redirecting, after logging the
            // analytics event.
            Handler().postDelayed({ RedirectUtil.redirect(this) }, 1500)
        })

        binding.viewModel!!.authErrorEvent.observe(viewLifecycleOwner, Observer {
            displayError(it)
        })
    }

    private fun displayError(errorMessage: String?) {
        // Clears loading for every call. A toast and log entry follow only for a non-null message.
        binding.viewModel!!.authLoading.value = false

        if (errorMessage != null) {
            Log.e("ERROR Toast", errorMessage)
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
        }

    }


}
