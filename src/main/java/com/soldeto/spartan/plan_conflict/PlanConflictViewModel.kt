/*
 * Resolves a stored plan conflict held in Hawk. Keeping the current plan only deletes the key.
 * Switching first makes the stored plan active and then deletes the key.
 */
package com.soldeto.spartan.plan_conflict

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.Injection

/** Hawk "plan_conflict_id": a plan the user started while another one is active. */
class PlanConflictViewModel(app: Application) : AndroidViewModel(app) {

    private fun conflictId(): Int? = Hawk.get<Int>(KEY)

    fun planName(): String = conflictId()?.let { Injection.providePlanRepository(getApplication()).getPlan(it)?.name }.orEmpty()

    fun keepCurrent() {
        Hawk.delete(KEY)
    }

    fun switchPlan() {
        // With no stored id, only the deletion happens and the active plan stays.
        conflictId()?.let { Injection.provideSharedPrefManager(getApplication()).setActivePlanId(it) }
        Hawk.delete(KEY)
    }

    companion object {
        private const val KEY = "plan_conflict_id"
    }
}
