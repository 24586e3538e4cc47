/*
 * Runs the step of custom-plan setup that builds the plan, using the CustomPlanSetupViewModel that
 * obtainViewModel returns. It starts the view model's process when the view is created and later
 * reacts to two events from it. When the plan is done, it relaunches MainScreenActivity and
 * finishes the current activity. When the trial has ended, it navigates to the pro or the free
 * trial-ended destination, depending on SpartanApplication.IS_PRO. The layout calls back through
 * the listener either to retry the process or to open a contact email.
 */
package com.soldeto.spartan.custom_plan_setup.process

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.soldeto.spartan.R
import com.soldeto.spartan.SpartanApplication
import com.soldeto.spartan.base.BaseFragment
import com.soldeto.spartan.custom_plan_setup.CustomPlanSetupViewModel
import com.soldeto.spartan.databinding.CustomPlanSetupProcessFragBinding
import com.soldeto.spartan.main.MainScreenActivity
import com.soldeto.spartan.util.Analytics
import com.soldeto.spartan.util.MailUtil

class CustomPlanSetupProcessFragment : BaseFragment(), CustomPlanSetupProcessListener {

    private lateinit var binding: CustomPlanSetupProcessFragBinding

    companion object {

        const val TYPE_PROCESSING = "processing"
        const val TYPE_ANALYZE = "analyze"
        const val TYPE_CREATING = "creating"
        const val TYPE_ALMOST = "almost"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = CustomPlanSetupProcessFragBinding.inflate(inflater, container, false).also {
            it.viewModel = obtainViewModel(CustomPlanSetupViewModel::class.java)
            it.listener = this
            it.lifecycleOwner = viewLifecycleOwner
        }

        // This runs on every view creation, so the process starts again whenever the view is
        // recreated, not only on the first visit.
        binding.viewModel!!.startProcess()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupEvents()
    }

    private fun setupEvents() {

        // When the plan is ready, restart the main screen and let it show the new custom plan
        binding.viewModel!!.doneProcessEvent.observe(viewLifecycleOwner, Observer {

            val intent = Intent(requireContext(), MainScreenActivity::class.java)
            // With CLEAR_TOP, an existing MainScreenActivity in the task has the activities above
            // it removed instead of a second copy being stacked on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("setup_custom_plan", true)

            Analytics(requireContext()).makeEvent("custom_plan")
            startActivity(intent)
            // Finishing here keeps the setup activity out of the back stack behind the relaunched
            // main screen.
            requireActivity().finish()
        })

        binding.viewModel!!.toTrialEndEvent.observe(viewLifecycleOwner, Observer {

            if (SpartanApplication.IS_PRO) {
                findNavController().navigate(R.id.action_proTrialEnded)
            } else {
                findNavController().navigate(R.id.action_freeTrialEnded)
            }
        })
    }

    override fun onReportClick() {
        MailUtil.contact(requireContext())
    }

    override fun onTryClick() {
        // A retry just reruns the same startProcess call made at view creation.
        binding.viewModel!!.startProcess()
    }
}
