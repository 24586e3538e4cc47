/*
 * Robolectric tests for the custom plan setup flow, which runs in SpartanActivity started with a
 * "type" extra of 8 and moves through pages hosted by the NavHostFragment in spartan_container.
 * The helpers always read the current destination and the primary fragment's view, so a click goes
 * to whichever page is showing at that moment. click and until advance the main looper so
 * navigation and delayed work finish before the next assertion. toProcess answers the questions
 * page and starts processing. The tests then check the outcome through repositories, shared prefs
 * and the next started activity, and any state they need is set before open.
 */
package com.soldeto.spartan.custom_plan_setup

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.*
import com.soldeto.spartan.main.MainScreenActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class CustomPlanSetupTest : AppTestBase() {
    private lateinit var a: SpartanActivity
    private val prefs get() = Injection.provideSharedPrefManager(getApplication())
    private fun host() = a.supportFragmentManager.findFragmentById(R.id.spartan_container) as NavHostFragment
    private fun dest() = host().navController.currentDestination!!.id
    private fun page() = host().childFragmentManager.primaryNavigationFragment!!.requireView()
    /**
     * The condition given to waitFor first advances the main looper by 300 ms of Robolectric time
     * and only then evaluates c. Delayed posts such as timers and animations can therefore run
     * before each check.
     */
    private fun until(c: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); c() }
    private fun click(id: Int) { page().findViewById<View>(id).performClick(); until { true } }
    private fun how() = page().findViewById<View>(R.id.btNext).isShown
    /**
     * ok picks -1, which is DialogInterface.BUTTON_POSITIVE, and false picks -2, BUTTON_NEGATIVE.
     * The button comes from the most recently shown dialog, and the cast fails the test if that
     * dialog is not an AlertDialog.
     */
    private fun answer(ok: Boolean) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(if (ok) -1 else -2).performClick()
    private fun signIn() = Injection.provideUserRepository(getApplication()).auth("GOOGLE", "g1", "Ann", "B", "", "a@b.c")
    private fun started() = shadowOf(a).nextStartedActivity
    private fun plan() = Injection.providePlanRepository(getApplication()).getCustomPlan()

    private fun open() {
        // Each call builds a new activity through create, start and resume and overwrites a, so
        // one test can reopen the flow several times from the first page.
        a = Robolectric.buildActivity(SpartanActivity::class.java, Intent(getApplication(), SpartanActivity::class.java).putExtra("type", 8)).setup().get()
        waitFor { true }
    }

    /**
     * Precondition: no active plan id may be set, because btGetPlan would otherwise stop at a
     * confirmation dialog. days goes into npDays, and the answersMakeThePlan test expects the
     * stored plan to have that many workouts.
     */
    private fun toProcess(days: Int = 3) {
        open(); click(R.id.btGetPlan); click(R.id.btNext)
        assertEquals(R.id.customPlanQuestionsFragment, dest())
        page().findViewById<View>(R.id.rbGoal1).performClick()
        page().findViewById<NumberPicker>(R.id.npDays).value = days
        click(R.id.btNext)
    }

    @Test
    fun getPlanShowsHowAndBackStepsBackThenLeaves() {
        open()
        // the top inset goes on the back button's top padding alone
        page().findViewById<View>(R.id.ivBack).run { assertEquals(listOf(paddingLeft, paddingLeft), listOf(paddingRight, paddingBottom)) }
        click(R.id.btGetPlan)
        assertTrue(how())
        // The first back only leaves the how page and keeps the activity open. The second back has
        // nothing to pop and finishes the activity.
        a.onBackPressedDispatcher.onBackPressed(); until { true }
        assertFalse(how()); assertFalse(a.isFinishing)
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(a.isFinishing)
        // On the first page, ivBack finishes the activity directly instead of popping anything.
        open(); click(R.id.ivBack)
        assertTrue(a.isFinishing)
    }

    @Test
    fun activePlanAsksFirstAndOnlyYesGoesOn() {
        // With an active plan id, btGetPlan asks first. Answering no stays on the first page, and
        // only a yes moves on to the how page.
        prefs.setActivePlanId(2)
        open(); click(R.id.btGetPlan)
        answer(false); until { true }
        assertFalse(how())
        click(R.id.btGetPlan); answer(true); until { true }
        assertTrue(how())
    }

    @Test
    fun answersMakeThePlanAndTheMainScreenOpensIt() {
        // Signed in with four days picked: the test expects MainScreenActivity to start with
        // setup_custom_plan true and a stored plan named for the build_muscle goal with 4
        // workouts.
        signIn(); toProcess(4)
        until { a.isFinishing }
        val i = started()
        assertEquals(MainScreenActivity::class.java.name, i.component!!.className)
        assertTrue(i.getBooleanExtra("setup_custom_plan", false))
        assertEquals("Custom plan: build_muscle", plan()!!.name)
        assertEquals(4, plan()!!.workouts.size)
    }

    @Test
    fun failureOffersReportAndRetry() {
        // With the server stopped, processing fails and shows btTry. btReport starts an
        // ACTION_SENDTO intent. Once the server is restarted, btTry reruns the same step until a
        // plan is stored.
        server.stop()
        toProcess()
        until { page().findViewById<View>(R.id.btTry).isShown }
        click(R.id.btReport)
        assertEquals(Intent.ACTION_SENDTO, started().action)
        startServer(); click(R.id.btTry)
        until { a.isFinishing }
        assertNotNull(plan())
    }

    @Test
    fun usedUpFreePlanEndsInTrialPageUnlessBoughtOrSubscribed() {
        // FREE_USED is set, so the free plan counts as taken. Not pro, the flow ends on
        // freeTrialEndedFragment, whose btTrial starts type 9. Pro, it ends on
        // proTrialEndedFragment with type 10 and no plan stored. A subscription, or a custom plan
        // purchase without pro, lets the flow finish.
        signIn(); Hawk.put(CustomPlanSetupViewModel.FREE_USED, true)
        toProcess(); until { dest() == R.id.freeTrialEndedFragment }
        click(R.id.btTrial); assertEquals(9, started().getIntExtra("type", 0))
        // IS_PRO is global and stays true for the following toProcess calls until it is set back
        // to false below.
        SpartanApplication.IS_PRO = true
        toProcess(); until { dest() == R.id.proTrialEndedFragment }
        click(R.id.btTrial); assertEquals(10, started().getIntExtra("type", 0))
        assertNull(plan())
        prefs.setIsSub(true) {}
        toProcess(); until { a.isFinishing }
        SpartanApplication.IS_PRO = false; prefs.setCustomPlan()
        toProcess(5); until { a.isFinishing }
        // The five-day plan is stored and isCustomPlan is expected false afterwards, meaning the
        // purchase flag was spent on this plan.
        assertEquals(5, plan()!!.workouts.size); assertFalse(prefs.isCustomPlan())
    }
}
