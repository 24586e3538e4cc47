/*
 * Shows a pager of pro pages with a page indicator that appears while the user drags and fades out
 * once scrolling stops, plus a button that logs an analytics event and opens a link. The binding
 * and a view model obtained against the host activity are created in onCreateView. The pager is
 * wired in onActivityCreated, after the binding exists. All indicator fades go through the single
 * anim field: each new request cancels and replaces whatever animation it holds.
 */
package com.soldeto.spartan.main.pro

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.base.BaseFragment
import com.soldeto.spartan.databinding.MainProFragBinding
import com.soldeto.spartan.util.Analytics
import com.soldeto.spartan.util.LinkUtils

class ProFragment : BaseFragment() {

    private lateinit var analytics: Analytics

    private var anim: ObjectAnimator? = null

    private lateinit var binding: MainProFragBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MainProFragBinding.inflate(inflater, container, false).apply {
            viewModel = ViewModelFactory.obtainViewModel(requireActivity(), ProViewModel::class.java)
            lifecycleOwner = viewLifecycleOwner
        }

        analytics = Analytics(requireContext())

        binding.viewModel!!.start()
        // Flashes the indicator when the view is created: fade in over 250 ms, hold 1500 ms, then
        // fade out over 250 ms, so it is hidden about 2 s later.
        indicatorVisibility(false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupPager()

        binding.btGo.setOnClickListener {
            analytics.makeGoProEvent("main")
            LinkUtils.openLink(requireContext(), getString(R.string.appLink_pro))
        }
    }

    private fun setupPager() {
        binding.pager.adapter = ProAdapter(requireContext())

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                binding.viewModel!!.currentPage.value = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                // SCROLL_STATE_SETTLING matches neither branch, so a fling's settle phase leaves
                // the indicator unchanged.
                if (state == ViewPager2.SCROLL_STATE_IDLE){
                    indicatorVisibility(false)
                } else if (state == ViewPager2.SCROLL_STATE_DRAGGING){
                    indicatorVisibility(true)
                }
            }
        })
    }

    // Shows the page indicator; when not scrolling, fades it out again after a delay
    private fun indicatorVisibility(scrolling: Boolean) {
        // Checks isInitialized because setMenuVisibility can call this before onCreateView has
        // created the binding.
        if (!scrolling && ::binding.isInitialized) {
            // Listeners are removed before cancel, because cancelling fires onAnimationEnd, which
            // would otherwise start the delayed fade-out.
            anim?.removeAllListeners()
            anim?.cancel()
            // Starting from the current alpha lets an interrupted fade carry on without a jump.
            anim = ObjectAnimator.ofFloat(
                binding.indicator,
                "alpha",
                binding.indicator.alpha,
                1f
            )
            anim?.duration = 250
            anim?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // The fade-out replaces the field, so a later call cancels this pending
                    // fade-out rather than the finished fade-in.
                    anim = ObjectAnimator.ofFloat(
                        binding.indicator,
                        "alpha",
                        binding.indicator.alpha,
                        0f
                    )
                    anim?.startDelay = 1500
                    anim?.duration = 250
                    anim?.start()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
            anim?.start()

        } else if (scrolling) {
            // A fade already past its start delay is left to finish. A fade-out still waiting out
            // its 1500 ms delay is not running yet, so it is cancelled here.
            if (anim?.isRunning == true) return
            anim?.removeAllListeners()
            anim?.cancel()
            anim = ObjectAnimator.ofFloat(
                binding.indicator,
                "alpha",
                binding.indicator.alpha,
                1f
            )
            anim?.duration = 250
            anim?.start()
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Flashes the indicator each time this fragment becomes the visible page. The context
        // check skips calls made before the fragment is attached.
        if (menuVisible) {
            if (context != null) indicatorVisibility(false)
        }
    }
}
