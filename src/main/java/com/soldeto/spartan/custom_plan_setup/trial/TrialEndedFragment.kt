/*
 * Shows one button whose label and target both depend on the boolean argument "pro". The argument
 * comes from requireArguments, so the fragment must be created with an arguments bundle.
 */
package com.soldeto.spartan.custom_plan_setup.trial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.soldeto.spartan.R
import com.soldeto.spartan.SpartanActivity
import com.soldeto.spartan.base.BaseFragment

/** The free custom plan is used up: subscribe (argument "pro") or go pro. */
class TrialEndedFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.custom_plan_setup_trial_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A bundle without the "pro" key reads as false, which gives the go-pro label and 9.
        val pro = requireArguments().getBoolean("pro")
        view.findViewById<Button>(R.id.btTrial).apply {
            setText(if (pro) R.string.customPlan_subscribe else R.string.customPlan_goPro)
            // Passes 10 when pro and 9 otherwise, matching the label chosen just above.
            setOnClickListener { SpartanActivity.startActivity(requireActivity(), if (pro) 10 else 9) }
        }
    }
}
