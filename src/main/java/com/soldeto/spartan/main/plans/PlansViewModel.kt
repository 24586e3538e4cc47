package com.soldeto.spartan.main.plans

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.soldeto.spartan.R
import com.soldeto.spartan.SingleLiveEvent
import com.soldeto.spartan.data.Plan
import com.soldeto.spartan.data.source.PlanRepository
import com.soldeto.spartan.data.source.PlanRepository.Companion.NUTRITION
import com.soldeto.spartan.data.source.PlanRepository.Companion.TRAINING
import com.soldeto.spartan.main.MainPageViewModel

/** The plans of one type at a time ([mCurrentType]: training first, then nutrition). */
class PlansViewModel(app: Application, private val repository: PlanRepository) :
        MainPageViewModel<Plan>(app, R.string.main_plansEmpty_title, R.string.main_empty_des) {

    @JvmField val mCurrentType = MutableLiveData(TRAINING)
    val openPlanEvent = SingleLiveEvent<Plan>()
    val openCustomPlanEvent = SingleLiveEvent<Void?>() // call() sends null to a Kotlin observer

    init {
        load()
    }

    override fun items() = repository.getPlans(mCurrentType.value ?: TRAINING)

    fun changeType() {
        mCurrentType.value = if (mCurrentType.value == NUTRITION) TRAINING else NUTRITION
        load()
    }

    fun updatePlans() = load()

    /** A plan screen may have changed the custom or active plan. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) load()
    }
}
