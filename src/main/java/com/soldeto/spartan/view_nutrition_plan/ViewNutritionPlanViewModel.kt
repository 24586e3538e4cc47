/*
 * Passes plan lookups by autoId straight to the plan repository; the activity handles a null
 * result.
 */
package com.soldeto.spartan.view_nutrition_plan

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.soldeto.spartan.data.Plan
import com.soldeto.spartan.data.source.PlanRepository

class ViewNutritionPlanViewModel(app: Application, private val plans: PlanRepository) : AndroidViewModel(app) {

    fun getPlan(autoId: Int): Plan? = plans.getPlan(autoId)
}
