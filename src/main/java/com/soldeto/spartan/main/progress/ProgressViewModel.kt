/*
 * Loads what the progress page shows into three LiveData fields. The active plan comes through the
 * plan repository, and the photos and weights come from the shared preference manager. start fills
 * all three; each refresh method reloads one of them after it changes.
 */
package com.soldeto.spartan.main.progress

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.spartan.Injection
import com.soldeto.spartan.data.Plan

/** The progress page: the active plan, the progress photos and the latest weight. */
class ProgressViewModel(app: Application) : AndroidViewModel(app) {

    private val prefs = Injection.provideSharedPrefManager(app)
    private val plans = Injection.providePlanRepository(app)

    val activePlan = MutableLiveData<Plan?>()
    val images = MutableLiveData<List<String>>()
    val currentWeight = MutableLiveData<Float?>()

    fun start() {
        refreshPlan()
        refreshImages()
        refreshCurrentWeight()
    }

    fun newImageAdded() = refreshImages()

    fun refreshImages() {
        images.value = prefs.getImages()
    }

    fun refreshCurrentWeight() {
        // The last stored weight counts as the current one; the value is null when none is stored.
        currentWeight.value = prefs.getWeights().lastOrNull()
    }

    fun refreshPlan() {
        val id = prefs.getActivePlanId()
        // Id 0 stands for no active plan and gives null without asking the repository.
        activePlan.value = if (id == 0) null else plans.getPlan(id)
    }
}
