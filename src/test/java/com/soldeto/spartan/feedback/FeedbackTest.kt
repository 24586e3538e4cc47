/*
 * Tests for the feedback sheet shown over MainScreenActivity and for FeedbackActivity. In
 * FeedbackActivity, the list's second row leads to FeedbackTextFragment, whose text is posted to
 * the server. byText finds buttons by their label, and tap clicks and then waits once. Results are
 * checked through toasts, activity finishing and the feedbacks the test server recorded.
 */
package com.soldeto.spartan.feedback

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.AppTestBase
import com.soldeto.spartan.R
import com.soldeto.spartan.main.MainScreenActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class FeedbackTest : AppTestBase() {
    private lateinit var a: FeedbackActivity

    /**
     * Searches depth-first: a TextView with exactly text t returns itself, and a ViewGroup returns
     * the first match among its children in order. Anything else, or a subtree with no match,
     * gives null.
     */
    private fun View.byText(t: String): View? = if (this is TextView && text.toString() == t) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).byText(t) } }
    private fun tap(v: View?) { v!!.performClick(); waitFor { true } }
    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun open() {
        a = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get(); waitFor { true }
        tap(a.findViewById<RecyclerView>(R.id.list).getChildAt(1))
        assertTrue(a.supportFragmentManager.findFragmentById(R.id.container) is FeedbackTextFragment)
    }

    private fun send(text: String) {
        a.findViewById<TextView>(R.id.et_feedback).text = text
        tap(a.findViewById(R.id.bt_next))
    }

    @Test
    fun sheetDismissesOrOpensTheFeedbackScreen() {
        // hawk_customPlanTut keeps the main screen from starting its first-start setup, and
        // clearNextStartedActivities drops whatever launch started. Only the sheet's intents are
        // left in the queue afterwards.
        Hawk.put("hawk_customPlanTut", true)
        val h = Robolectric.buildActivity(MainScreenActivity::class.java).setup().get()
        waitFor { true }
        shadowOf(h).clearNextStartedActivities()
        // The sheet is shown twice: "Not now" only dismisses it, and "Give feedback" dismisses it
        // and starts FeedbackActivity. Exactly one started activity is therefore expected, and the
        // queue must then be empty.
        for (button in listOf("Not now", "Give feedback")) {
            FeedbackDialog.show(h); waitFor { true }
            val d = h.supportFragmentManager.findFragmentByTag("feedbackFrag") as FeedbackDialog
            assertTrue(d.requireDialog().isShowing)
            tap(d.requireView().byText(button))
            assertNull(h.supportFragmentManager.findFragmentByTag("feedbackFrag"))
        }
        assertEquals(FeedbackActivity::class.java.name, shadowOf(h).nextStartedActivity.component!!.className)
        assertNull(shadowOf(h).nextStartedActivity)
    }

    @Test
    fun choiceAndTextReachTheServerAndClose() {
        open()
        send("More plans please")
        waitFor { a.isFinishing }
        val f = server.feedbacks().single()
        assertEquals("More plans please", f["user_feedback"].asString)
        assertEquals("I miss a feature", f["reffered_from"].asString)
        assertEquals(a.getString(R.string.feedback_thanks), toast())
    }

    @Test
    fun emptyTextOrServerRefusalStaysAndBackLeaves() {
        open()
        // Empty text is refused on the device with a toast. Whitespace-only text passes that
        // check, but the server refuses it, and its message shows as a toast. In both cases the
        // screen stays open and the server records no feedback.
        send("")
        assertEquals("Please enter your feedback.", toast())
        send("  ")
        waitFor { toast() == "user_feedback is required" }
        assertFalse(a.isFinishing)
        assertTrue(server.feedbacks().isEmpty())
        tap(a.findViewById(R.id.iv_back))
        assertTrue(a.isFinishing)
    }
}
