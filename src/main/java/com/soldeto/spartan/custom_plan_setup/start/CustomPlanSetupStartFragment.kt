/*
 * Shows the opening pages of custom-plan setup, a "start" page and a "how" page, switching between
 * them through the view model's type. Get-plan first asks for confirmation if a plan is already
 * active. It then fades the content out, advances the type while the content is hidden, and fades
 * it back in. Next advances the type and navigates to the questions. A back callback steps from
 * "how" back to "start", and any other back press is passed on. The content and the back icon are
 * padded by the system top inset.
 */
package com.soldeto.spartan.custom_plan_setup.start

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.soldeto.spartan.R
import com.soldeto.spartan.SpartanActivity
import com.soldeto.spartan.base.BaseFragment
import com.soldeto.spartan.custom_plan_setup.CustomPlanSetupViewModel
import com.soldeto.spartan.databinding.CustomPlanSetupStartFragBinding
import com.soldeto.spartan.util.DialogUtil

class CustomPlanSetupStartFragment : BaseFragment(), CustomPlanSetupStartListener {


    private lateinit var binding: CustomPlanSetupStartFragBinding

    companion object {
        const val TYPE_START = "start"
        const val TYPE_HOW = "how"
    }

    // Back from the "how" page returns to the start page instead of leaving the screen
    private val onBackPressed = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {

            if (binding.viewModel!!.type.value == TYPE_HOW) {
                binding.viewModel!!.backType()
            } else {
                // The callback must be disabled before forwarding. Otherwise the activity's back
                // dispatch would reach this same enabled callback again and loop instead of
                // leaving.
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = CustomPlanSetupStartFragBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = obtainViewModel(CustomPlanSetupViewModel::class.java)
            it.listener = this
        }

        // The callback is tied to the fragment's lifecycle, so the dispatcher only uses it while
        // the fragment is started and drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed)

        // This replaces all of the content's padding, so any left, right or bottom padding from
        // the layout becomes 0.
        binding.content.setPadding(
            0,
            (requireActivity() as SpartanActivity).getSystemTopInset(),
            0,
            0
        )

        // The inset is added to the icon's existing top padding, not set in place of it, and the
        // change is posted to run after the view is attached.
        binding.ivBack.post {
            binding.ivBack.setPadding(binding.ivBack.paddingLeft,
                binding.ivBack.paddingTop + (requireActivity() as SpartanActivity).getSystemTopInset(),
                binding.ivBack.paddingRight,
                binding.ivBack.paddingBottom
            )
        }

        binding.viewModel!!.start()

        return binding.root
    }


    override fun onGetPlanClick() {

        // Without an active plan there is nothing to replace, so the confirmation dialog is
        // skipped.
        if (!binding.viewModel!!.isPlanActive()) {
            getPlanClick()
            return
        }

        DialogUtil.areYouSure (
            requireContext(),
            R.string.planDialogChange_title,
            R.string.planDialogChange_description,
            object : DialogUtil.Callback {

                override fun onPositive() {
                    getPlanClick()
                }
            }
        )
    }


    // Fades the content out, switches to the next page and fades it back in
    private fun getPlanClick() {

        val animator = ObjectAnimator.ofFloat(binding.content, "alpha", 1f, 0f)
        // Fade out takes 250 ms. The fade back in waits 150 ms and then runs for 200 ms, so one
        // switch takes about 600 ms.
        animator.duration = 250L
        animator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                // The type changes only once the content is fully transparent, so the page swap is
                // not seen.
                binding.viewModel!!.nextType()

                val animator = ObjectAnimator.ofFloat(binding.content, "alpha", 0f, 1f)
                animator.duration = 200L
                animator.startDelay = 150L
                animator.start()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })
        animator.start()
    }

    override fun onNextClick() {

        binding.viewModel!!.nextType()
        findNavController().navigate(R.id.action_questions)
    }

    override fun onBackClick() {
        // Unlike system back on the "how" page, this icon closes the whole activity at once.
        requireActivity().finish()
    }
}
