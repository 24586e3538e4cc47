/*
 * Shows the plans page, with rows from PlansViewModel and plans that aren't purchased marked as
 * locked. A request to open the custom plan looks it up in the repository and starts
 * ViewTrainingPlanActivity with its id.
 */
package com.soldeto.spartan.main.plans

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soldeto.spartan.Injection
import com.soldeto.spartan.base.BaseFragment
import com.soldeto.spartan.data.Plan
import com.soldeto.spartan.databinding.MainPagePlansBinding
import com.soldeto.spartan.main.MainListAdapter
import com.soldeto.spartan.main.MainViewModel
import com.soldeto.spartan.view_training_plan.ViewTrainingPlanActivity

class PlansFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vm = obtainViewModel(PlansViewModel::class.java)
        vm.openCustomPlanEvent.observe(viewLifecycleOwner) {
            // When no custom plan is stored, the event does nothing.
            Injection.providePlanRepository(requireContext()).getCustomPlan()
                    ?.let { ViewTrainingPlanActivity.startActivity(requireActivity(), it.autoId) }
        }
        return MainPagePlansBinding.inflate(inflater, container, false).apply {
            viewmodel = vm
            lifecycleOwner = viewLifecycleOwner
            // Purchase state decides the lock mark; a tap posts the plan to openPlanEvent.
            list.adapter = MainListAdapter<Plan>({ it.name }, { !it.isPurchased }) { vm.openPlanEvent.value = it }
            // The same retry as on the exercises page: it syncs, and the page then reloads through
            // its sync listener.
            errorButton.setOnClickListener { obtainViewModel(MainViewModel::class.java).sync() }
        }.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = PlansFragment()
    }
}
