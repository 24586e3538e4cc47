/*
 * Shows a nutrition plan looked up by the id extra. It closes when the plan is missing or not
 * purchased, and hands the description to ViewNutritionPlanBinding for accent colouring.
 */
package com.soldeto.spartan.view_nutrition_plan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.base.BaseActivity

/** A nutrition plan; its description's [tagged] parts in the accent colour. */
class ViewNutritionPlanActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a bought (or free) plan opens
        val plan = ViewModelFactory.obtainViewModel(this, ViewNutritionPlanViewModel::class.java)
                .getPlan(intent.getIntExtra(EXTRA_ID, 0))?.takeIf { it.isPurchased } ?: return finish()
        // The layout is set only after the plan passes the check, so a refused plan never draws a
        // screen.
        setContentView(R.layout.view_item_act)
        findViewById<TextView>(R.id.tv_title).text = plan.name
        // The description goes through setAccentTags instead of being set as plain text, so
        // bracketed parts lose their brackets and take the accent colour.
        ViewNutritionPlanBinding.setAccentTags(findViewById(R.id.tv_description), plan.description)
    }

    companion object {
        private const val EXTRA_ID = "id"

        /**
         * autoId is the plan's lookup key and travels as the id extra; a missing extra reads as 0.
         */
        @JvmStatic
        fun startActivity(activity: Activity, autoId: Int) =
                activity.startActivity(Intent(activity, ViewNutritionPlanActivity::class.java).putExtra(EXTRA_ID, autoId))
    }
}
