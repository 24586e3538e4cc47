/*
 * Tests for MainScreenActivity covering its reminder alarm, page-dependent toolbar and fab,
 * profile and content sync, the policy and plan conflict dialogs, first-start tutorials, the back
 * rate dialog, MainBaseViewModel and UnitConverter. Each test sets Hawk keys or repository state
 * before launch, because the activity reads them during setup. The stored profile is renamed "Old"
 * so a later sync can be detected by the name changing. Dialogs are found by fragment tag, and
 * tutorials through Robolectric's latest popup window.
 */
package com.soldeto.spartan.main

import android.app.AlarmManager
import android.app.NotificationManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.Purchase
import com.google.android.material.tabs.TabLayout
import com.gym.lab.util.UnitConverter
import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.*
import com.soldeto.spartan.data.Profile
import com.soldeto.spartan.databinding.MainActBinding
import com.soldeto.spartan.main.exercises.ExercisesViewModel
import com.soldeto.spartan.main.pro.ProFragment
import com.soldeto.spartan.main.shop.ShopFragment
import com.soldeto.spartan.settings.SettingsFragment
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class MainScreenTest : AppTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val users get() = Injection.provideUserRepository(app)
    private lateinit var a: MainScreenActivity
    /**
     * The binding is found through the fab, which lives in the activity's MainActBinding layout.
     * !! fails the test if the layout is not bound.
     */
    private val b get() = DataBindingUtil.findBinding<MainActBinding>(a.fab)!!
    private fun tab(i: Int) = a.findViewById<TabLayout>(R.id.tabs).getTabAt(i)!!
    private fun items() = ViewModelFactory.obtainViewModel(a, ExercisesViewModel::class.java).mItems
    private fun next() = shadowOf(a).nextStartedActivity
    private fun popup() = shadowOf(app).latestPopupWindow
    /**
     * Returns null when no fragment has the tag or it has no dialog. The casts fail if the
     * fragment is not a DialogFragment holding an AlertDialog.
     */
    private fun dialog(tag: String) = (a.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.dialog as AlertDialog?
    private fun launch(tut: Boolean = true) {
        // Setting hawk_customPlanTut skips the first-start setup launch, and launch(false) leaves
        // Hawk as it is.
        if (tut) Hawk.put("hawk_customPlanTut", true)
        a = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        waitFor { true }
    }
    /**
     * Waits until the stored profile is replaced by one whose name is no longer "Old", which is
     * the sign that the sync finished.
     */
    private fun synced() = waitFor { users.getProfile()!!.name != "Old" }
    private fun signInAsOld(): Profile {
        users.auth("GOOGLE", "g1", "Ann", "Lee", "", "a@b.c")
        return users.getProfile()!!.copy(name = "Old").also { Hawk.put("profile", it) }
    }

    @Test
    fun startSchedulesTheRetainmentReminderWhichNotifies() {
        launch()
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        // 2 * 24 * 3600_000 ms is two days, so the alarm must fall later than two days from now.
        // Sending its PendingIntent directly must post exactly one notification.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + 2 * 24 * 3600_000L)
        alarm.operation!!.send()
        waitFor { true }
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }

    @Test
    fun pagesSetTitleFabAndProgressTab() {
        // Both tutorial flags are set so no tutorial popup appears while the pages are switched.
        Hawk.put("tutorial_workouts", true); Hawk.put("tutorial_plans", true)
        launch()
        val fab = a.fab
        fun at(page: String, title: Int, shown: Boolean) {
            waitFor { true }
            assertEquals(page, b.currentPage)
            assertEquals(a.getString(title), a.findViewById<Toolbar>(R.id.toolbar).title)
            assertEquals(shown, fab.visibility == View.VISIBLE)
        }
        at("exercises", R.string.main_title_exercises, false)
        // Without a profile, tab 4 has no custom view and is dimmed to 0.6. Its alpha returns to 1
        // once it is selected.
        assertNull(tab(4).customView)
        assertEquals(0.6f, tab(4).view.alpha)
        tab(1).select(); at("workouts", R.string.main_title_workouts, true)
        a.viewPager.currentItem = 2; at("pro", R.string.main_title_pro, false)
        assertTrue((a.viewPager.adapter as MainAdapter).getItem(2) is ProFragment)
        a.viewPager.currentItem = 3; at("plans", R.string.main_title_plans, true)
        assertEquals(a.getString(R.string.main_showNutrition), fab.contentDescription)
        fab.performClick(); waitFor { true }
        assertEquals(a.getString(R.string.main_showTraining), fab.contentDescription)
        // A scroll from page 3 with offset 0.25 should push the fab down by 0.75 of its height.
        // For example, a 56 px fab would sit 42 px lower.
        a.onPageScrolled(3, 0.25f, 0); waitFor { true }
        assertEquals(0.75f * fab.height, fab.translationY)
        tab(4).select(); at("progress", R.string.main_title_progress, false)
        assertEquals(1f, tab(4).view.alpha)
    }

    @Test
    fun syncShowsStoredProfileThenContentUserAndPolicyOnce() {
        SpartanApplication.IS_PRO = true
        val old = signInAsOld()
        launch()
        assertEquals(old, b.viewModel!!.user.value)
        assertNotNull(tab(4).customView!!.findViewById<View>(R.id.profileImage))
        // With IS_PRO set, page 2 is ShopFragment instead of ProFragment.
        assertTrue((a.viewPager.adapter as MainAdapter).getItem(2) is ShopFragment)
        // Three things must all happen: the profile sync, six loaded exercises and the policy
        // dialog. The positive button records agreement, so the later re-sync must not show the
        // dialog again.
        waitFor { users.getProfile()!!.name != "Old" && items().size == 6 && dialog("policy") != null }
        dialog("policy")!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { users.getProfile()!!.isPolicyAgreed }
        Hawk.put("profile", old)
        b.viewModel!!.sync()
        synced()
        waitFor { true }
        assertNull(dialog("policy"))
    }

    @Test
    fun loggedOutOrFailedSyncKeepsStoredProfile() {
        val p = Profile(5, "Kim", "", "", true, false)
        Hawk.put("profile", p)
        launch()
        waitFor { items().isNotEmpty() }
        // The real sleep gives background work time to run, and waitFor then lets its posted
        // results land before the test asserts that no dialog appeared.
        Thread.sleep(300); waitFor { true }
        assertNull(dialog("policy"))
        // With a stale token, the test expects the policy dialog to appear on sync while the
        // stored profile stays equal to p.
        Hawk.put(a.getString(R.string.hawk_token), "stale")
        b.viewModel!!.sync()
        waitFor { dialog("policy") != null }
        Thread.sleep(300)
        assertEquals(p, users.getProfile())
    }

    @Test
    fun menuSettingsOpensSettings() {
        launch()
        a.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.settings, 0)
        val s = Robolectric.buildActivity(SpartanActivity::class.java, next()).setup().get()
        assertTrue(s.supportFragmentManager.findFragmentById(R.id.spartan_container) is SettingsFragment)
    }

    @Test
    fun planConflictSwitchesOrKeeps() {
        // Content is synced first so plan 3's name, "Shred", can appear in the dialog message.
        Injection.provideContentRepository(app).sync()
        val prefs = Injection.provideSharedPrefManager(app)
        Hawk.put("plan_conflict_id", 3)
        launch()
        val d = dialog("conflictPlan")!!
        assertTrue(d.findViewById<android.widget.TextView>(android.R.id.message)!!.text.contains("Shred"))
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); waitFor { true }
        assertEquals(3, prefs.getActivePlanId())
        Hawk.put("plan_conflict_id", 1)
        launch()
        // Choosing negative keeps plan 3 active, and plan_conflict_id is expected to be removed
        // once answered.
        dialog("conflictPlan")!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick(); waitFor { true }
        assertEquals(3, prefs.getActivePlanId())
        assertFalse(Hawk.contains("plan_conflict_id"))
    }

    @Test
    fun firstStartPlanSetupAndTutorialsOnce() {
        launch(false)
        // The first launch without the tutorial key starts type 8, and the next launch starts
        // nothing. A stored profile with the key removed also starts nothing.
        assertEquals(8, next().getIntExtra(SpartanActivity.EXTRA_TYPE, 0))
        launch(false); assertNull(next())
        Hawk.delete("hawk_customPlanTut"); Hawk.put("profile", Profile(1, "", "", "", true, false))
        launch(false); assertNull(next())
        a.viewPager.currentItem = 1; waitFor { true }
        val w = popup()!!
        // Dismissing the workouts tutorial sets fromWorkoutTut. The plans page then shows a
        // different popup, and returning to workouts shows no new one.
        w.dismiss(); assertTrue(a.fromWorkoutTut)
        a.viewPager.currentItem = 3; waitFor { true }
        val p = popup()!!
        assertNotSame(w, p); assertTrue(p.isShowing); p.dismiss()
        a.viewPager.currentItem = 1; waitFor { true }
        assertSame(p, popup())
    }

    @Test
    fun firstHintStandsBesideTheFabInsideTheWindow() {
        launch()
        a.viewPager.currentItem = 1
        waitFor { popup()?.isShowing == true }
        val at = IntArray(2).also { a.fab.getLocationInWindow(it) }
        val root = a.fab.rootView
        val p = popup()!!.contentView.rootView.layoutParams as android.view.WindowManager.LayoutParams
        assertTrue(a.fab.width > 0)
        // The expected x is the gap from the fab's right edge to the window's right edge: a 1080
        // px root with the fab at 900 and 150 wide gives 30. y must exceed the distance from the
        // fab's top to the window bottom.
        assertEquals(root.width - at[0] - a.fab.width, p.x)
        assertTrue(p.y > root.height - at[1]) // just above it
        assertTrue(p.x in 0 until root.width && p.y in 0 until root.height)
    }

    @Test
    fun profileWithoutAPictureStillShowsTheProgressTab() {
        Hawk.put("profile", Profile(5, "Kim", "null", "", true, false))
        launch()
        // The profile's picture field holds the text "null", and profileImage must still get a
        // background.
        assertNotNull(tab(4).customView!!.findViewById<android.widget.ImageView>(R.id.profileImage).background)
    }

    @Test
    fun backShowsRateDialogOnceAfterAWorkout() {
        // With no saved workout, back finishes at once. After one workout is saved, the first back
        // shows the "back" dialog and keeps the activity open. The next launch's back finishes.
        launch(); a.onBackPressed(); assertTrue(a.isFinishing)
        Injection.provideWorkoutRepository(app).saveWorkout("Mine", listOf(1))
        launch(); a.onBackPressed(); waitFor { true }
        assertNotNull(dialog("back")); assertFalse(a.isFinishing)
        launch(); a.onBackPressed(); assertTrue(a.isFinishing)
    }

    @Test
    fun baseViewModelSyncsBuysAndLogsOut() {
        val old = signInAsOld()
        val vm = MainBaseViewModel(app)
        vm.start()
        assertEquals(old, vm.profile.value)
        synced()
        // The profile is reset to "Old" so the next synced() waits for the sync that setPurchase
        // starts. The server user must then hold one purchase.
        Hawk.put("profile", old)
        vm.setPurchase(Purchase("pack_cardio", "pt"))
        synced()
        assertEquals(1, server.users()[0]["purchases"].asJsonArray.size())
        vm.logOut()
        waitFor { !vm.isLoggedIn() && users.getProfile() == null }
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun unitConverterFormulas() = UnitConverter.run {
        assertEquals(22.0, kgToLbs(10.0), 1e-9); assertEquals(10.0, lbsToKg(22.0), 1e-9)
        assertEquals(2.0, cmToFeet(60.96), 1e-9); assertEquals(60.96, feetToCm(2.0), 1e-9)
        assertEquals(10f, pxToDp(30f, app), 1e-4f); assertEquals(30f, dpToPx(10f, app), 1e-4f)
    }
}
