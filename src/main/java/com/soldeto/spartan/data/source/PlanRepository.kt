/*
 * Builds Plan objects from the cached content, taking each plan's purchased flag from
 * PackageRepository.isUnlocked. One custom training plan is kept in Hawk. Training lists put that
 * custom plan first, and nutrition plans carry no workouts.
 */
package com.soldeto.spartan.data.source

import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.data.Plan
import com.soldeto.spartan.data.source.local.SharedPrefManager

/** Training and nutrition plans of the content, and the user's custom plan. */
class PlanRepository(private val content: ContentRepository, private val packages: PackageRepository, private val prefs: SharedPrefManager) {

    fun getPlans(type: String): List<Plan> {
        val data = content.content()
        return if (type == TRAINING) {
            listOfNotNull(getCustomPlan()) + data?.trainingPlans.orEmpty().map {
                Plan(it.id, TRAINING, it.name, it.description ?: "", it.packageId, it.workouts.orEmpty(), packages.isUnlocked(it.packageId))
            }
        } else {
            data?.nutritionPlans.orEmpty().map {
                Plan(it.id, NUTRITION, it.name, it.description ?: "", it.packageId, emptyList(), packages.isUnlocked(it.packageId))
            }
        }
    }

    /**
     * Searches both types in order. An autoId held by both the custom plan and a content plan
     * returns the custom one, because it comes first.
     */
    fun getPlan(autoId: Int): Plan? = (getPlans(TRAINING) + getPlans(NUTRITION)).firstOrNull { it.autoId == autoId }

    fun getCustomPlan(): Plan? = Hawk.get<Plan>(CUSTOM)

    /** Stores the plan and makes it the active one. */
    fun saveCustomPlan(plan: Plan) {
        Hawk.put(CUSTOM, plan)
        // This also stamps the active-plan start time in SharedPrefManager, so saving the plan
        // again restarts that time.
        prefs.setActivePlanId(plan.autoId)
    }

    companion object {
        const val TRAINING = "training"
        const val NUTRITION = "nutrition"
        private const val CUSTOM = "custom_plan_data"
    }
}
