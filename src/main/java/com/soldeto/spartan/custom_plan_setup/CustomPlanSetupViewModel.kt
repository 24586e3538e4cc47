/*
 * Drives the custom plan setup: type holds the current page, moved back and forth through a fixed
 * order. startProcess first checks for a free credit kept in Hawk, a bought custom plan or, in the
 * pro app, a subscription, and fires toTrialEndEvent when there is none. Otherwise it steps
 * through the process pages, asks the user repository for a plan with the chosen goal and days,
 * saves it, spends the credit and fires doneProcessEvent. A failed request switches type to
 * TYPE_ERROR.
 */
package com.soldeto.spartan.custom_plan_setup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.Injection
import com.soldeto.spartan.SingleLiveEvent
import com.soldeto.spartan.SpartanApplication
import com.soldeto.spartan.custom_plan_setup.process.CustomPlanSetupProcessFragment.Companion.TYPE_ALMOST
import com.soldeto.spartan.custom_plan_setup.process.CustomPlanSetupProcessFragment.Companion.TYPE_ANALYZE
import com.soldeto.spartan.custom_plan_setup.process.CustomPlanSetupProcessFragment.Companion.TYPE_CREATING
import com.soldeto.spartan.custom_plan_setup.process.CustomPlanSetupProcessFragment.Companion.TYPE_PROCESSING
import com.soldeto.spartan.custom_plan_setup.start.CustomPlanSetupStartFragment.Companion.TYPE_HOW
import com.soldeto.spartan.custom_plan_setup.start.CustomPlanSetupStartFragment.Companion.TYPE_START
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomPlanSetupViewModel(application: Application) : AndroidViewModel(application) {

    private val prefs = Injection.provideSharedPrefManager(application)
    /**
     * The page order; drop(2) below leaves the four process steps.
     */
    private val types = listOf(TYPE_START, TYPE_HOW, TYPE_PROCESSING, TYPE_ANALYZE, TYPE_CREATING, TYPE_ALMOST)
    private var process: Job? = null

    /** The page or process step shown. */
    val type = MutableLiveData<String>()

    /** The answers the plan is made for. */
    var goal = GOALS[0]
    /**
     * Defaults until the pages change them: the first goal and 3 days.
     */
    var days = 3

    val doneProcessEvent = SingleLiveEvent<Void?>()
    val toTrialEndEvent = SingleLiveEvent<Void?>()

    fun start() {
        type.value = TYPE_START
    }

    fun nextType() {
        // At the last page the next index is out of range, so it stays there; from TYPE_ERROR or
        // no value indexOf gives -1, so the next page is TYPE_START.
        type.value = types.getOrElse(types.indexOf(type.value) + 1) { types.last() }
    }

    fun backType() {
        // Indexes below 0 fall back to TYPE_START, e.g. from TYPE_START or TYPE_ERROR.
        type.value = types.getOrElse(types.indexOf(type.value) - 1) { TYPE_START }
    }

    /**
     * An active plan id of 0 means no plan is active.
     */
    fun isPlanActive(): Boolean = prefs.getActivePlanId() != 0

    /**
     * The first custom plan is free; later ones need a bought custom plan or, in the pro app, a
     * subscription. Without either the trial-ended page is shown.
     */
    fun startProcess() {
        // A second call while the steps run is ignored, so one credit cannot pay for two plans.
        if (process?.isActive == true) return
        // An unset key reads false, so a fresh install has one free plan.
        val free = !Hawk.get(FREE_USED, false)
        val bought = prefs.isCustomPlan()
        // Example: free plan used, none bought, pro app without a subscription: the trial-ended
        // page is shown and nothing is spent.
        if (!free && !bought && !(SpartanApplication.IS_PRO && prefs.isSub())) {
            toTrialEndEvent.call()
            return
        }
        process = viewModelScope.launch {
            // Four steps of 700 ms, 2.8 s in all, before the request; viewModelScope runs on the
            // main thread, so setting type here is allowed.
            for (step in types.drop(2)) {
                type.value = step
                delay(STEP_MS)
            }
            val plan = try {
                // Only the plan request runs on the IO dispatcher; the code after it runs back on
                // the main thread.
                withContext(Dispatchers.IO) {
                    Injection.provideUserRepository(getApplication()).makeCustomPlan(goal, days)
                }
            } catch (e: Exception) {
                // On failure nothing is saved and no credit is spent.
                type.value = TYPE_ERROR
                return@launch
            }
            // The plan is saved before the credit is spent and before the event fires.
            Injection.providePlanRepository(getApplication()).saveCustomPlan(plan)
            // The plan is paid for by the credit it was allowed with
            if (free) Hawk.put(FREE_USED, true) else if (bought) prefs.clearCustomPlan()
            // call sets a null value, which reaches one observer once.
            doneProcessEvent.call()
        }
    }

    companion object {
        const val TYPE_ERROR = "error"
        const val FREE_USED = "custom_plan_free_used"
        val GOALS = listOf("lose_weight", "build_muscle", "endurance")
        private const val STEP_MS = 700L
    }
}
