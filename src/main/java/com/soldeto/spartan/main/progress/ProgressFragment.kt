/*
 * Progress screen: the fragment binds a ProgressViewModel to its layout and fills the list through
 * a ProgressAdapter, which calls back into the fragment as its ProgressListener. Row clicks open
 * other activities, start a photo capture through PhotoUtil, or show a weight dialog. Photo
 * results and permission answers come back through the fragment's callbacks, go to PhotoUtil, and
 * on success are passed to the view model. The binding must exist before onActivityCreated,
 * because that method reads its list.
 */
package com.soldeto.spartan.main.progress

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soldeto.spartan.SpartanActivity
import com.soldeto.spartan.base.BaseFragment
import com.soldeto.spartan.databinding.MainProgressFragBinding
import com.soldeto.spartan.main.MainScreenActivity
import com.soldeto.spartan.util.Analytics
import com.soldeto.spartan.util.PhotoUtil
import com.soldeto.spartan.view_training_plan.ViewTrainingPlanActivity
import com.soldeto.spartan.weight.dialog.WeightDialog

class ProgressFragment : BaseFragment(), ProgressListener {

    private lateinit var binding: MainProgressFragBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Setting the view lifecycle as owner ties the layout's LiveData bindings to the view, so
        // they stop when the view is destroyed even if the fragment instance is kept.
        binding = MainProgressFragBinding.inflate(inflater, container, false).apply {
            viewModel = obtainViewModel(ProgressViewModel::class.java)
            lifecycleOwner = this@ProgressFragment.viewLifecycleOwner
        }

        // This runs each time a view is created, so a recreated view calls start() again on the
        // same view model.
        binding.viewModel!!.start()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The fragment passes itself as the listener, so every row click lands in one of the
        // on...Click methods below.
        binding.list.adapter = ProgressAdapter(requireContext(), this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // PhotoUtil decides whether this result belongs to its capture. Only a true answer calls
        // newImageAdded; other results are ignored here.
        if (PhotoUtil.onActivityResult(requireContext(), requestCode, resultCode)) {
            binding.viewModel!!.newImageAdded()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Forwarding the permission answer lets PhotoUtil continue a capture that had to wait for
        // a permission.
        PhotoUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onActivePlanClick() {
        // Nothing happens while no active plan is loaded or the plan is not purchased. Only a
        // purchased plan logs the event and opens by its autoId.
        if (binding.viewModel!!.activePlan.value == null || !binding.viewModel!!.activePlan.value!!.isPurchased) {
            return
        }

        Analytics(requireContext()).makeEvent("progress_active_plan")
        ViewTrainingPlanActivity.startActivity(requireActivity(), binding.viewModel!!.activePlan.value!!.autoId)
    }

    override fun onHistoryClick() {
        SpartanActivity.startActivity(requireActivity(), 2)
    }

    override fun onAddImageClick() {
        PhotoUtil.dispatchTakePictureIntent(this)
    }

    override fun onOpenImageClick(position: Int) {
        // The tapped position is passed with RC_PROGRESS, so any result reaches the host activity
        // under that request code.
        SpartanActivity.startActivityImage(requireActivity(), 4, position, MainScreenActivity.RC_PROGRESS)
    }

    override fun onAllImagesClick() {
        SpartanActivity.startActivity(requireActivity(), 3, MainScreenActivity.RC_PROGRESS)
    }

    override fun onAddWeightClick() {
        val weightDialog = WeightDialog()
        // The dismiss action refreshes the shown weight whenever the dialog closes.
        weightDialog.setDismissAction(Runnable { binding.viewModel!!.refreshCurrentWeight() })
        weightDialog.show(childFragmentManager, "add_weight")
    }

    override fun onAllWeightClick() {
        SpartanActivity.startActivity(requireActivity(), 5, MainScreenActivity.RC_PROGRESS)
    }

    override fun onBadgesClick() {
        SpartanActivity.startActivity(requireActivity(), 6)
    }

    override fun onGoProClick() {
        SpartanActivity.startActivity(requireActivity(), 9, 0)
    }

}
