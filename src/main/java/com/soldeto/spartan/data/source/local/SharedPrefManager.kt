package com.soldeto.spartan.data.source.local

import com.orhanobut.hawk.Hawk

/** The user's settings and state kept on the device (Hawk). */
class SharedPrefManager {

    fun isSub(): Boolean = Hawk.get(SUB, false)

    /** [done] runs once the value is saved. */
    fun setIsSub(isSub: Boolean, done: Runnable) {
        Hawk.put(SUB, isSub)
        done.run()
    }

    /** The plan the user follows; 0 = none. */
    fun getActivePlanId(): Int = Hawk.get(ACTIVE_PLAN, 0)

    /** When the user began to follow the active plan (epoch millis). */
    fun getActivePlanSince(): Long = Hawk.get(ACTIVE_PLAN_SINCE, 0L)

    fun setActivePlanId(id: Int) {
        Hawk.put(ACTIVE_PLAN, id)
        Hawk.put(ACTIVE_PLAN_SINCE, System.currentTimeMillis())
    }

    /** A bought custom plan that is not yet used. */
    fun isCustomPlan(): Boolean = Hawk.get(CUSTOM_PLAN, false)

    fun setCustomPlan() {
        Hawk.put(CUSTOM_PLAN, true)
    }

    fun clearCustomPlan() {
        Hawk.delete(CUSTOM_PLAN)
    }

    /** Weights in kg, oldest first. */
    fun getWeights(): List<Float> = Hawk.get(WEIGHTS, emptyList())

    fun addWeight(kg: Float) {
        Hawk.put(WEIGHTS, getWeights() + kg)
    }

    /** Paths of the progress photos, oldest first. */
    fun getImages(): List<String> = Hawk.get(IMAGES, emptyList())

    fun addImage(path: String) {
        Hawk.put(IMAGES, getImages() + path)
    }

    companion object {
        private const val SUB = "is_sub"
        private const val ACTIVE_PLAN = "active_plan_id"
        private const val ACTIVE_PLAN_SINCE = "active_plan_since"
        private const val CUSTOM_PLAN = "custom_plan"
        private const val WEIGHTS = "weights"
        private const val IMAGES = "progress_images"
    }
}
