/*
 * Shows a purchased training plan, found by its autoId extra, with a bulleted list of its workout
 * names and a follow button. Following stores the plan as the active one and replies RESULT_OK to
 * the activity that started this one with RC_PLANS. When the plan is already active, the button is
 * disabled and shows the active label.
 */
package com.soldeto.spartan.view_training_plan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.base.BaseActivity
import com.soldeto.spartan.main.MainScreenActivity

/** A training plan and its workouts; "follow" makes it the active plan and returns RESULT_OK. */
class ViewTrainingPlanActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelFactory.obtainViewModel(this, ViewTrainingPlanViewModel::class.java)
        // A missing extra reads as 0, and the same autoId is used for the lookup, the active check
        // and follow.
        val autoId = intent.getIntExtra(EXTRA_ID, 0)
        // Only a bought (or free) plan opens
        val plan = viewModel.getPlan(autoId)?.takeIf { it.isPurchased } ?: return finish()
        setContentView(R.layout.view_item_act)
        findViewById<TextView>(R.id.tv_title).text = plan.name
        findViewById<TextView>(R.id.tv_description).text = plan.description
        findViewById<TextView>(R.id.tv_items).apply {
            visibility = View.VISIBLE
            // Example: a plan whose workouts are named Legs and Core shows the viewPlan_workouts
            // heading, then "• Legs" and "• Core" on separate lines.
            text = (listOf(getString(R.string.viewPlan_workouts)) + viewModel.workoutNames(plan).map { "• $it" }).joinToString("\n")
        }
        // Read once at creation; the button state is not refreshed while the screen is open.
        val active = viewModel.isActive(autoId)
        findViewById<Button>(R.id.bt_action).apply {
            visibility = View.VISIBLE
            isEnabled = !active
            setText(if (active) R.string.viewPlan_active else R.string.viewPlan_follow)
            setOnClickListener {
                // follow stores the id before the result is set, so the new active plan is already
                // saved when the caller receives RESULT_OK.
                viewModel.follow(autoId)
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        private const val EXTRA_ID = "id"

        @JvmStatic
        fun startActivity(activity: Activity, autoId: Int) = activity.startActivityForResult(
                Intent(activity, ViewTrainingPlanActivity::class.java).putExtra(EXTRA_ID, autoId), MainScreenActivity.RC_PLANS)
    }
}
