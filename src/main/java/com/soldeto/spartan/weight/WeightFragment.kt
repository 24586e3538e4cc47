/*
 * Lists the stored weights through the shared listScreen helper and opens WeightDialog to add a
 * new one.
 */
package com.soldeto.spartan.weight

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.soldeto.spartan.R
import com.soldeto.spartan.base.BaseFragment
import com.soldeto.spartan.history.listScreen
import com.soldeto.spartan.weight.dialog.WeightDialog

/** SpartanActivity type 5: all weights; a new weight returns RESULT_OK. */
class WeightFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            obtainViewModel(WeightViewModel::class.java).let { viewModel ->
                listScreen(inflater, container, R.string.progress_weight, R.string.progress_noWeight, viewModel.weights,
                        { getString(R.string.weight_kg, it) }, onAdd = {
                    val activity = requireActivity()
                    WeightDialog().apply {
                        // Runs on every dismiss, whether saved or cancelled. The host activity
                        // gets RESULT_OK only when refresh finds the list changed, so a cancelled
                        // dialog leaves the result unchanged.
                        setDismissAction { if (viewModel.refresh()) activity.setResult(Activity.RESULT_OK) }
                    }.show(childFragmentManager, "add_weight")
                })
            }
}
