/*
 * Handles sign-in, sign-out, profile sync, purchases, feedback and custom plans through
 * UserRemoteDataSource.call. The token and the parsed profile are held in Hawk. Calls that change
 * the user send the stored token and save the returned profile JSON through store. Until auth
 * succeeds the token is empty. Only feedback moves to another thread itself.
 */
package com.soldeto.spartan.data.source

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.Purchase
import com.google.gson.JsonObject
import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.R
import com.soldeto.spartan.SpartanApplication
import com.soldeto.spartan.data.Plan
import com.soldeto.spartan.data.Profile
import com.soldeto.spartan.data.source.remote.response.FeedbackBody
import com.soldeto.spartan.data.source.remote.response.LogInBody
import com.soldeto.spartan.data.source.remote.response.TrainingPlanResponse
import com.soldeto.spartan.data.source.remote.user.UserRemoteDataSource

/**
 * The signed-in user: the token (Hawk, R.string.hawk_token) and the profile, kept in step with the
 * server. Calls that reach the server block; callers run them in coroutines.
 */
class UserRepository(private val context: Context) {

    private val remote = UserRemoteDataSource(context)
    private val tokenKey = context.getString(R.string.hawk_token)

    /**
     * The shape of the auth reply; either field may be absent, so both are nullable.
     */
    private class AuthResponse(val token: String?, val profile: Profile?)

    /**
     * Gives an empty string when no token is stored, which isLoggedIn reads as signed out.
     */
    private fun token(): String = Hawk.get(tokenKey, "")

    /**
     * The value sent as the app field in the auth and feedback bodies.
     */
    private fun app(): String = if (SpartanApplication.IS_PRO) "pro" else "free"

    fun getProfile(): Profile? = Hawk.get<Profile>(PROFILE)

    fun isLoggedIn(): Boolean = token().isNotEmpty()

    /**
     * Either the local flag or the stored profile counts, so agreePolicy's local write holds even
     * when its server call fails.
     */
    fun isPolicyAgreed(): Boolean =
            Hawk.get(context.getString(R.string.hawk_policy), false) || getProfile()?.isPolicyAgreed == true

    /** Records the agreement here and on the server. */
    fun agreePolicy() {
        Hawk.put(context.getString(R.string.hawk_policy), true)
        store(remote.call("user/policy", JsonObject(), token()))
    }

    fun auth(type: String, socialId: String, name: String, surname: String, image: String, email: String) {
        // LogInBody's type codes: 1 Facebook, 2 Google
        val typeCode = when (type) { "FACEBOOK" -> 1; "GOOGLE" -> 2; else -> 0 }
        val body = LogInBody(name, surname, email, image, typeCode, socialId, "", app())
        val answer = remote.gson.fromJson(remote.call("auth", body, null), AuthResponse::class.java)
        // The check comes before anything is stored, so a reply without a token leaves the
        // previous token and profile as they were.
        if (answer.token.isNullOrEmpty()) throw IllegalStateException("No token received")
        Hawk.put(tokenKey, answer.token)
        // A reply without a profile keeps whatever profile was stored before.
        answer.profile?.let { Hawk.put(PROFILE, it) }
    }

    fun sync() {
        store(remote.call("user", null, token()))
    }

    fun setPurchase(purchase: Purchase) {
        val body = JsonObject().apply {
            addProperty("sku", purchase.sku)
            addProperty("purchase_token", purchase.purchaseToken)
        }
        store(remote.call("purchase", body, token()))
    }

    fun signOut() {
        // The token and profile are deleted even if the server call throws, and the exception
        // still reaches the caller.
        try {
            remote.call("logout", JsonObject(), token())
        } finally {
            Hawk.delete(tokenKey)
            Hawk.delete(PROFILE)
        }
    }

    /** Sends the feedback off the main thread; the callback runs on the main thread. */
    fun feedback(from: String?, feedback: String?, callback: UserRemoteDataSource.FeedbackCallback) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                // Sent without a token when the user is signed out.
                remote.call("feedback", FeedbackBody(feedback, from, app()), token().ifEmpty { null })
                main.post { callback.onSuccess() }
            } catch (e: Exception) {
                main.post { callback.onError(e.message) }
            }
        }.start()
    }

    /** Asks the server for a custom training plan built for the answers. */
    fun makeCustomPlan(goal: String, days: Int): Plan {
        val body = JsonObject().apply {
            addProperty("goal", goal)
            addProperty("days", days)
        }
        val plan = remote.gson.fromJson(remote.call("custom_plan", body, token().ifEmpty { null }), TrainingPlanResponse::class.java)
        // Package 0 and purchased true make the plan count as free and owned; null workouts become
        // an empty list.
        return Plan(plan.id, "training", plan.name, plan.description ?: "", 0, plan.workouts ?: emptyList(), true)
    }

    private fun store(profileJson: String) {
        // Replaces the stored profile with the parsed reply; a reply that fails to parse throws
        // and keeps the old one.
        Hawk.put(PROFILE, remote.gson.fromJson(profileJson, Profile::class.java))
    }

    companion object {
        private const val PROFILE = "profile"
    }
}
