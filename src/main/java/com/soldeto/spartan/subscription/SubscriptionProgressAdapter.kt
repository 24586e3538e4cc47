/*
 * Supplies a ViewPager with three SubscriptionProgressImageFragment pages, built once in the
 * constructor and returned by position.
 */
package com.soldeto.spartan.subscription

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

class SubscriptionProgressAdapter(fm: FragmentManager, pagerId: Int) : FragmentPagerAdapter(fm) {

    private val mList = ArrayList<Fragment>()

    init {
        // Reuse pages the FragmentManager has already restored for this pager
        val pos1 = fm.findFragmentByTag("android:switcher:$pagerId:0")
        if (pos1 != null) {
            mList.add(pos1)
        } else {
            mList.add(SubscriptionProgressImageFragment.newInstance(1))
        }

        val pos2 = fm.findFragmentByTag("android:switcher:$pagerId:1")
        if (pos2 != null) {
            mList.add(pos2)
        } else {
            mList.add(SubscriptionProgressImageFragment.newInstance(2))
        }

        val pos3 = fm.findFragmentByTag("android:switcher:$pagerId:2")
        if (pos3 != null) {
            mList.add(pos3)
        } else {
            mList.add(SubscriptionProgressImageFragment.newInstance(3))
        }

    }

    override fun getItem(position: Int): Fragment {
        return mList[position]
    }

    override fun getCount(): Int {
        return mList.size
    }
}
