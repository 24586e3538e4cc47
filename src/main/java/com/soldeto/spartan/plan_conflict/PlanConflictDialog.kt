/*
 * Asks whether to switch to the plan in conflict or keep the current one. The message and both
 * buttons go to PlanConflictViewModel, which reads and clears the stored conflict.
 */
package com.soldeto.spartan.plan_conflict

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory

/** Keep the active plan or switch to the conflicting one; the question stays until answered. */
class PlanConflictDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Obtained with the hosting activity passed in, not this fragment.
        val viewModel = ViewModelFactory.obtainViewModel(requireActivity(), PlanConflictViewModel::class.java)
        // The message names the conflicting plan. The name is empty when no conflict id is stored
        // or the plan is not found.
        return AlertDialog.Builder(requireContext())
                .setTitle(R.string.planConflict_title)
                .setMessage(getString(R.string.planConflict_description, viewModel.planName()))
                .setPositiveButton(R.string.planConflict_switch) { _, _ -> viewModel.switchPlan() }
                .setNegativeButton(R.string.planConflict_keep) { _, _ -> viewModel.keepCurrent() }
                .create()
    }
}
