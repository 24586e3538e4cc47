/*
 * Tests for the plans and progress pages of the main screen, built on PagesBase. Plans rows open
 * training or nutrition plans, or a package when pro, and the fab switches between the two plan
 * lists. Progress rows reflect shared-pref state such as the active plan, images and weights.
 * Tests change that state, then feed a result back through PagesBase.result, which makes the pages
 * refresh. Row text and started intents are read through the helpers.
 */
package com.soldeto.spartan.main

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.soldeto.spartan.*
import com.soldeto.spartan.data.Plan
import com.soldeto.spartan.view_nutrition_plan.ViewNutritionPlanActivity
import com.soldeto.spartan.view_package.ViewPackageActivity
import com.soldeto.spartan.view_training_plan.ViewTrainingPlanActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class PlansProgressTest : PagesBase() {

    private val prefs get() = Injection.provideSharedPrefManager(getApplication())
    private fun progress() = list(page(4))
    private fun rowText(i: Int) = row(progress(), i).findViewById<android.widget.TextView>(R.id.text).text.toString()
    private fun type(i: Intent?) = i!!.getIntExtra("type", 0)

    @Test
    fun plansListedByTypeAndOpened() {
        launch()
        val l = list(page(3))
        // There are three training plans: row 0 opens "First steps" and row 1 starts type 9. The
        // fab shows the two nutrition plans, and pressing it again returns to three rows.
        assertEquals(3, l.adapter!!.itemCount)
        assertEquals("First steps", text(open<ViewTrainingPlanActivity>(tap(l, 0)), R.id.tv_title))
        assertEquals(9, type(tap(l, 1)))
        main.fab.performClick()
        waitFor { l.adapter!!.itemCount == 2 }
        assertEquals("Balanced basics", text(open<ViewNutritionPlanActivity>(tap(l, 0)), R.id.tv_title))
        main.fab.performClick()
        waitFor { l.adapter!!.itemCount == 3 }
        launch(pro = true)
        assertEquals("Strength pack", text(open<ViewPackageActivity>(tap(list(page(3)), 1)), R.id.tv_title))
    }

    @Test
    fun planResultRefreshesAndCustomPlanOpens() {
        launch()
        val l = list(page(3))
        val t = tap(l, 0)!!
        // Saving a custom plan before the plan screen returns adds a fourth row on refresh. A
        // launch with EXTRA_SETUP_CUSTOM_PLAN then opens that plan after 300 ms of looper time.
        Injection.providePlanRepository(main).saveCustomPlan(Plan(500, "training", "Mine", "", 0, listOf(1), true))
        result(t, null)
        assertEquals(4, l.adapter!!.itemCount)
        launch(intent = Intent(main, MainScreenActivity::class.java).putExtra(MainScreenActivity.EXTRA_SETUP_CUSTOM_PLAN, true))
        shadowOf(main.mainLooper).idleFor(Duration.ofMillis(300))
        assertEquals("Mine", text(open<ViewTrainingPlanActivity>(shadowOf(main).nextStartedActivity), R.id.tv_title))
    }

    @Test
    fun activePlanOpensOnlyWhenThereAndPurchased() {
        launch()
        // With no active plan, progress row 0 starts nothing. With plan 2 active, the row shows
        // its name but still starts nothing. After bt_action on First steps, the row opens plan id
        // 1.
        assertNull(tap(progress(), 0))
        val t = tap(list(page(3)), 0)!!
        prefs.setActivePlanId(2)
        result(t, null)
        assertEquals("Spartan strength", rowText(0))
        assertNull(tap(progress(), 0))
        open<ViewTrainingPlanActivity>(t).apply { findViewById<View>(R.id.bt_action).performClick(); result(t, shadowOf(this).resultIntent) }
        assertEquals("First steps", rowText(0))
        assertEquals(1, open<ViewTrainingPlanActivity>(tap(progress(), 0)).intent.getIntExtra("id", 0))
    }

    @Test
    fun progressRowsOpenTheirScreensAndResultsRefresh() {
        prefs.addImage("/a.jpg")
        launch()
        val l = progress()
        // Progress rows 3, 4 and 5 start types 2, 6 and 9.
        assertEquals(listOf(2, 6, 9), listOf(3, 4, 5).map { type(tap(l, it)) })
        assertEquals(0, click(row(l, 1).findViewById<ViewGroup>(R.id.images).getChildAt(0))!!.getIntExtra("position", -1))
        assertEquals(3, type(click(row(l, 1).findViewById(R.id.all))))
        // The weight row's "all" starts type 5. Returning from it refreshes the row to "80.0 kg"
        // and the images row to two thumbnails.
        val w = click(row(l, 2).findViewById(R.id.all))!!
        assertEquals(5, type(w))
        prefs.addWeight(80f)
        prefs.addImage("/b.jpg")
        result(w, null)
        assertEquals("80.0 kg", rowText(2))
        assertEquals(2, row(l, 1).findViewById<ViewGroup>(R.id.images).childCount)
    }

    @Test
    fun photoTakenIsStoredAndCancelledIsNot() {
        // With CAMERA granted, add starts the capture straight away. A cancelled result stores
        // nothing, and only an OK with the file present stores one image.
        shadowOf(getApplication()).grantPermissions(Manifest.permission.CAMERA)
        launch()
        val add = { click(row(progress(), 1).findViewById(R.id.add))!! }
        var i = add()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, i.action)
        result(i, null, Activity.RESULT_CANCELED)
        i = add()
        java.io.File(main.filesDir, "progress/pending.jpg").writeText("jpg") // the camera writes to EXTRA_OUTPUT
        result(i, null)
        assertEquals(1, prefs.getImages().size)
        assertEquals(1, row(progress(), 1).findViewById<ViewGroup>(R.id.images).childCount)
    }

    @Test
    fun weightEnteredIsSavedAndShown() {
        launch()
        click(row(progress(), 2).findViewById(R.id.add))
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        (d.findViewById<ViewGroup>(R.id.custom)!!.getChildAt(0) as ViewGroup).getChildAt(0).let { (it as EditText).setText("72.5") }
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { true }
        assertEquals("72.5 kg", rowText(2))
    }
}
