package com.soldeto.spartan.ads

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import adservice.RewardedAds
import com.soldeto.spartan.R

/**
 * A rewarded ad in front of creating a workout in the free app (ad SDK: the stand-in
 * adservice.RewardedAds). [placement] tells the app's ad places apart; this app has one (0).
 */
class AdsReward(private val activity: Activity, placement: Int) {

    interface Callback {
        fun onReward()
        /** No ad to show: the user goes on, with an interstitial asked for. */
        fun onRewardInterstitial()
    }

    private var ad: RewardedAds? = null
    private var loading = false
    private var active = false

    fun onResume(activity: Activity) {
        active = true
        load(activity)
    }

    /** A load that finishes while paused is dropped; the next onResume loads again. */
    fun onPause(activity: Activity) {
        active = false
    }

    fun onDestroy(activity: Activity) {
        active = false
        ad = null
    }

    private fun load(activity: Activity) {
        if (ad != null || loading) return
        loading = true
        RewardedAds.load(activity, activity.getString(R.string.adMob_rewardedId), object : RewardedAds.LoadCallback {
            override fun onLoaded(ad: RewardedAds) {
                loading = false
                if (active) this@AdsReward.ad = ad
            }

            override fun onFailed(reason: String) {
                loading = false
            }
        })
    }

    /** Asks to watch an ad; a watched ad calls onReward, no ad at hand onRewardInterstitial. */
    fun showAdDialog(title: String, description: String, callback: Callback) {
        AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(description)
                .setPositiveButton(R.string.adDialog_watch) { _, _ -> watch(callback) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    private fun watch(callback: Callback) {
        val shown = ad ?: return callback.onRewardInterstitial()
        ad = null
        var rewarded = false
        shown.show(activity, object : RewardedAds.ShowCallback {
            override fun onRewarded() {
                rewarded = true
            }

            override fun onClosed() {
                if (rewarded) callback.onReward()
                load(activity)
            }
        })
    }
}
