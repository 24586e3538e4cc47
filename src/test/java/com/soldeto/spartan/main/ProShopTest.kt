/*
 * Tests for the pro page and dialog, the shop and billing on MainScreenActivity. main sets IS_PRO
 * and launches, so page 2 holds ProFragment when not pro and ShopFragment when pro. wentPro checks
 * the pro link and the go-pro counter for each source. Purchases come from BillingClient's test
 * calls made before launch, and the tests check shared prefs, package unlocks and whether the main
 * screen restarted itself.
 */
package com.soldeto.spartan.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient
import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.AppTestBase
import com.soldeto.spartan.Injection
import com.soldeto.spartan.R
import com.soldeto.spartan.SpartanApplication
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.main.pro.ProDialog
import com.soldeto.spartan.main.pro.ProFragment
import com.soldeto.spartan.main.shop.ShopFragment
import com.soldeto.spartan.main.workouts.WorkoutsViewModel
import com.soldeto.spartan.view_package.ViewPackageActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class ProShopTest : AppTestBase() {

    private lateinit var a: MainScreenActivity
    private val prefs get() = Injection.provideSharedPrefManager(a)
    private val packs get() = Injection.providePackageRepository(a)

    private fun main(pro: Boolean = true): MainScreenActivity {
        SpartanApplication.IS_PRO = pro
        Hawk.put("hawk_customPlanTut", true)
        a = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        waitFor { true }
        return a
    }

    private inline fun <reified F : Fragment> page(pro: Boolean): View {
        main(pro).viewPager.currentItem = 2
        waitFor { true }
        // The page's fragment is picked by its type among the activity's fragments, not by the
        // pager's tag.
        return a.supportFragmentManager.fragments.first { it is F }.requireView()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun wentPro(source: String) {
        assertEquals(a.getString(R.string.appLink_pro), shadowOf(a).nextStartedActivity.dataString)
        // Each go-pro path opens appLink_pro and counts one event under "event_go_pro_" plus the
        // source.
        assertEquals(1, Hawk.get("event_go_pro_$source", 0))
    }

    /**
     * True only when MainScreenActivity is next started and this activity is finishing. It
     * consumes that started intent.
     */
    private fun restarted() = shadowOf(a).nextStartedActivity?.component?.className == MainScreenActivity::class.java.name && a.isFinishing

    @Test
    fun proPageShowsPagesFadesIndicatorAndGoesPro() {
        val v = page<ProFragment>(false)
        val pager = v.findViewById<ViewPager2>(R.id.pager)
        val dot = v.findViewById<View>(R.id.indicator)
        assertEquals(3, pager.adapter!!.itemCount)
        // The indicator fades to 0 after 3 s idle, is fully shown 300 ms into a drag, and fades
        // again 3 s after the drag ends.
        idle(3000)
        assertEquals(0f, dot.alpha)
        pager.beginFakeDrag()
        idle(300)
        assertEquals(1f, dot.alpha)
        pager.endFakeDrag()
        idle(3000)
        assertEquals(0f, dot.alpha)
        v.findViewById<View>(R.id.btGo).performClick()
        wentPro("main")
    }

    @Test
    fun proDialogListsFeaturesFullScreenAndGoesPro() {
        ProDialog.showDialog(main(false).supportFragmentManager)
        waitFor { true }
        val d = a.supportFragmentManager.findFragmentByTag("proDialog") as ProDialog
        assertEquals(R.style.ProDialog, d.theme)
        // The dialog window's height is MATCH_PARENT, so it fills the screen. ivBack later removes
        // the dialog's fragment.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, d.dialog!!.window!!.attributes.height)
        val v = d.requireView()
        assertEquals(5, v.findViewById<RecyclerView>(R.id.list).adapter!!.itemCount)
        v.findViewById<View>(R.id.btGo).performClick()
        wentPro("dialog")
        v.findViewById<View>(R.id.ivBack).performClick()
        waitFor { true }
        assertNull(a.supportFragmentManager.findFragmentByTag("proDialog"))
    }

    @Test
    fun shopPackageBoughtThroughBillingUnlocksItAndRefreshesPages() {
        val list = page<ShopFragment>(true).findViewById<RecyclerView>(R.id.list)
        waitFor { list.adapter!!.itemCount == 3 }
        val row = { list.findViewHolderForAdapterPosition(0)!!.itemView }
        // buy opens the first shop row, which is expected to be "Strength pack", presses bt_action
        // and returns that result to the main screen.
        fun buy() {
            row().performClick()
            val req = shadowOf(a).nextStartedActivityForResult
            val v = Robolectric.buildActivity(ViewPackageActivity::class.java, req.intent).setup().get()
            assertEquals("Strength pack", v.findViewById<TextView>(R.id.tv_title).text)
            v.findViewById<View>(R.id.bt_action).performClick()
            shadowOf(a).receiveResult(req.intent, shadowOf(v).resultCode, shadowOf(v).resultIntent)
            waitFor { true }
        }
        buy() // the stand-in's user does not pay
        assertFalse(packs.isUnlocked(1))
        // After this call the next purchase succeeds, so the second buy must clear the lock on row
        // 0 and mark workout 3 purchased.
        BillingClient.setTestPurchaseResult(true)
        buy()
        waitFor { row().findViewById<View>(R.id.lock).visibility == View.GONE }
        assertTrue(ViewModelFactory.obtainViewModel(a, WorkoutsViewModel::class.java).items.value!!.first { it.id == 3 }.purchased)
    }

    @Test
    fun subscriptionFoundOrLostRestartsTheMainScreen() {
        // A found subscription sets isSub and restarts the main screen. After reset, the lost
        // subscription restarts it again, and a third launch with nothing changed does not.
        BillingClient.addTestPurchase("1month")
        main()
        waitFor { prefs.isSub() }
        assertTrue(restarted())
        BillingClient.resetTest()
        main()
        waitFor { !prefs.isSub() }
        assertTrue(restarted())
        main()
        assertFalse(restarted())
    }

    @Test
    fun ownedItemsMarkOrConsumeTheCustomPlanAndUnlockPackages() {
        // The owned custom_plan and pack_cardio set isCustomPlan and unlock pack 2. With an active
        // plan set, the next launch consumes custom_plan so it is no longer among the purchases.
        BillingClient.addTestPurchase("custom_plan")
        BillingClient.addTestPurchase("pack_cardio")
        main()
        waitFor { prefs.isCustomPlan() && packs.isUnlocked(2) }
        prefs.setActivePlanId(1)
        main()
        waitFor { !prefs.isCustomPlan() }
        assertTrue(BillingClient.newBuilder(a).build().queryPurchases("inapp").none { it.sku == "custom_plan" })
    }
}
