/*
 * Hosts the three-page progress pager and a row of indicator dots. onCreateView builds the adapter
 * on childFragmentManager with the pager's view id, attaches it and adds one dot per page. A
 * page-change listener then keeps the dots in step with the selected page.
 */
package com.soldeto.spartan.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.soldeto.spartan.R
import com.soldeto.spartan.databinding.SubscribeProgressFragBinding

class SubscriptionProgressFragment : Fragment() {

    lateinit var binding: SubscribeProgressFragBinding

    lateinit var adapter: SubscriptionProgressAdapter

    companion object {
        fun newInstance(): SubscriptionProgressFragment {
            return SubscriptionProgressFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SubscribeProgressFragBinding.inflate(inflater, container, false)
        // The pager's view id is passed so the adapter can find pages restored under tags built
        // from that id.
        adapter = SubscriptionProgressAdapter(childFragmentManager, binding.vpImages.id)

        binding.vpImages.adapter = adapter

        // Runs after the adapter is created, because the number of dots comes from adapter.count.
        setupPagerIndicator()

        @Suppress("DEPRECATION")
        binding.vpImages.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

                // Selecting page 2 of 3 sets dots 0 and 1 to alpha 0.6 and dot 2 to 1.
                for (i in 0 until binding.pageIndicator.childCount) {
                    val imageView: View = binding.pageIndicator.getChildAt(i)
                    imageView.alpha = if (i == position) 1f else 0.6f
                }

            }

        })

        return binding.root
    }

    private fun setupPagerIndicator() {
        // Dots are added only to an empty container, so a layout that already holds children gets
        // none. Dot 0 starts fully opaque, matching the pager's first page.
        if (binding.pageIndicator.childCount == 0) {
            val inflater = LayoutInflater.from(context)
            for (i in 0 until adapter.count) {
                val imageView: View = inflater.inflate(
                    R.layout.subscribe_page_indicator,
                    binding.pageIndicator,
                    false
                )
                imageView.alpha = if (i == 0) 1f else 0.6f
                binding.pageIndicator.addView(imageView)
            }
        }
    }
}
