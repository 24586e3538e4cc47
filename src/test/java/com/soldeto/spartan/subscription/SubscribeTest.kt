/*
 * Robolectric tests of SubscribeActivity, built each time from the intent its host started for a
 * result: a plain activity calling SubscribeActivity.startActivity, or SpartanActivity started
 * with type 10. The six pager pages are checked through the indicator dots and the Subscribe Now
 * button, prices and purchases through the BillingClient stub's product table and test switches,
 * and the video pages through their players. open() replaces host and sc, and every other helper
 * reads them through getters, so after a second open() they act on the newest screen.
 */
package com.soldeto.spartan.subscription

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.BillingClient
import com.google.android.exoplayer2.ui.PlayerView
import com.soldeto.spartan.*
import com.soldeto.spartan.action.ActionActivity
import com.soldeto.spartan.main.MainScreenActivity
import com.soldeto.spartan.policy.PolicyActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class SubscribeTest : AppTestBase() {

    private lateinit var host: Activity
    private lateinit var sc: ActivityController<SubscribeActivity>
    private val s get() = sc.get()
    private val pager get() = s.findViewById<ViewPager>(R.id.pager)
    private val now get() = s.findViewById<View>(R.id.btSubscribeNow)
    private val prefs get() = Injection.provideSharedPrefManager(s)

    /** Through SpartanActivity type 10 (opens on the plans), else SubscribeActivity.startActivity(host, false). */
    private fun open(type10: Boolean) {
        SpartanApplication.IS_PRO = true
        host = if (type10) Robolectric.buildActivity(SpartanActivity::class.java,
                Intent(org.robolectric.RuntimeEnvironment.getApplication(), SpartanActivity::class.java).putExtra(SpartanActivity.EXTRA_TYPE, 10)).setup().get()
        else Robolectric.buildActivity(Activity::class.java).setup().get().also { SubscribeActivity.startActivity(it, false) }
        // The SubscribeActivity gets the same intent, extras included, that the host asked to
        // start, which is how the type-10 path is expected to open on the plans.
        sc = Robolectric.buildActivity(SubscribeActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup()
        waitFor { true }
    }

    /**
     * FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>"; only pages
     * the pager has created are found, so the !! fails for a page far from the current one.
     */
    private fun page(i: Int) = s.supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:$i")!!.requireView()

    private fun player(i: Int) = page(i).findViewById<PlayerView>(R.id.playerView).player!!

    private fun dotsShow(sel: Int) {
        val dots = (pager.parent as ViewGroup).children.first { it.id == R.id.pageIndicator } as ViewGroup
        // Expects six dots with alpha 1 on the selected one and 0.6 elsewhere; for sel = 2 that is
        // [0.6, 0.6, 1, 0.6, 0.6, 0.6].
        assertEquals(List(6) { if (it == sel) 1f else 0.6f }, (0 until dots.childCount).map { dots.getChildAt(it).alpha })
        assertEquals(sel, pager.currentItem)
        // Subscribe Now is hidden only on the last page, the plans.
        assertEquals(if (sel == 5) View.GONE else View.VISIBLE, now.visibility)
    }

    private fun tap(id: Int) {
        page(5).findViewById<View>(id).performClick()
        waitFor { true }
    }

    @Test
    fun sixPagesWithDotsAndSubscribeNowJumpsToThePlans() {
        open(false)
        assertEquals(6, pager.adapter!!.count)
        dotsShow(0)
        now.performClick()
        waitFor { true }
        dotsShow(5)
        open(true)
        dotsShow(5)
    }

    @Test
    fun plansShowTheStorePrices() {
        open(true)
        // Waits until the three plan prices from the billing stub's table are shown; the page may
        // show other text too.
        waitFor { texts(page(5)).containsAll(listOf("$9.99", "$24.99", "$39.99")) }
    }

    @Test
    fun paidPlanSetsTheSubscriptionCelebratesAndCloses() {
        open(true)
        // Makes the next billing flow end paid, so the tap below is expected to buy the sku behind
        // cv3months.
        BillingClient.setTestPurchaseResult(true)
        tap(R.id.cv3months)
        waitFor { s.isFinishing }
        assertTrue(prefs.isSub())
        // A new client sees the purchase because the stub keeps owned purchases in a static list;
        // single() also checks that just one subscription is owned.
        assertEquals("3_months", BillingClient.newBuilder(s).build().queryPurchases("subs").single().sku)
        assertEquals(Activity.RESULT_OK, shadowOf(s).resultCode)
        val action = Robolectric.buildActivity(ActionActivity::class.java, shadowOf(s).nextStartedActivity).setup().get()
        assertEquals(6, action.intent.getIntExtra("type", 0))
        assertTrue(texts(action.window.decorView).contains(s.getString(R.string.action_subscribed)))
    }

    @Test
    fun unpaidPlanLeavesNoSubscriptionAndTheScreenOpen() {
        open(true)
        // No paid result is set in this test, so the billing flow is expected to end without a
        // purchase.
        tap(R.id.cv1months)
        assertFalse(prefs.isSub())
        assertFalse(s.isFinishing)
        // back without a subscription: the type-10 host just closes
        shadowOf(host).receiveResult(s.intent, Activity.RESULT_CANCELED, null)
        assertTrue(host.isFinishing)
        // Drains every activity the host started; component!! fails the test if any was started
        // without an explicit component.
        assertTrue(generateSequence { shadowOf(host).nextStartedActivity }.none { it.component!!.className == MainScreenActivity::class.java.name })
    }

    @Test
    fun videoPagesPlayWhenShownAndRewindWhenLeftAndPolicyLinkOpens() {
        open(false)
        // Selecting pages 1 and 2 in turn lets each page see its own selection before page 2's
        // player is read.
        for (i in 1..2) { pager.currentItem = i; waitFor { true } }
        val p = player(2)
        assertEquals("asset:///sub/vid_1.mp4", p.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertTrue(p.playWhenReady)
        p.seekTo(1500)
        pager.currentItem = 3
        waitFor { true }
        assertFalse(p.playWhenReady)
        // Leaving page 2 is expected both to pause its player and to rewind it from 1500 ms to 0.
        assertEquals(0L, p.currentPosition)
        assertTrue(player(3).playWhenReady)
        sc.pause().stop().start().resume() // back to the app on this page
        assertTrue(player(3).playWhenReady)
        pager.currentItem = 5
        waitFor { true }
        tap(R.id.tvPolicy)
        val policy = Robolectric.buildActivity(PolicyActivity::class.java, shadowOf(s).nextStartedActivity).setup().get()
        assertEquals(s.getString(R.string.policy_url), shadowOf(policy.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
