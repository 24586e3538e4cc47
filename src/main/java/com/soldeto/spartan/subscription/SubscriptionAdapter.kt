/*
 * Supplies six fixed subscription pages to a ViewPager through FragmentPagerAdapter. The
 * constructor fills mList once, in page order, and getItem and getCount only read it, so a list
 * index equals a page position.
 */
package com.soldeto.spartan.subscription

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * pagerId has to be the id of the ViewPager using this adapter, because it builds the tags that
 * init searches for.
 */
class SubscriptionAdapter(fm: FragmentManager, pagerId: Int) : FragmentPagerAdapter(fm){

    private val mList : MutableList<Fragment> = mutableListOf()

    /**
     * Any position outside 0..5 throws IndexOutOfBoundsException, since init always leaves exactly
     * six entries.
     */
    override fun getItem(position: Int): Fragment {
        return mList[position]
    }

    override fun getCount(): Int {
        return mList.size
    }

    init {
        // Reuse pages already restored by the FragmentManager under the pager's tags

        val f0: Fragment? = fm.findFragmentByTag("android:switcher:$pagerId:0")
        // Keeping the restored fragment means mList holds the same instance the pager reattaches
        // under that tag.
        if (f0 != null) {
            mList.add(f0)
        }
        else mList.add(SubscribeMainFragment.newInstance ())

        val f1: Fragment? = fm.findFragmentByTag("android:switcher:$pagerId:1")
        if (f1 != null) {
            mList.add(f1)
        }
        else mList.add(SubscriptionProgressFragment.newInstance ())

        // Positions 2 and 3 both use SubscribeVideoFragment and differ only by the argument 1 or
        // 2.
        val f2: Fragment? = fm.findFragmentByTag("android:switcher:$pagerId:2")
        if (f2 != null) {
            mList.add(f2)
        }
        else mList.add(SubscribeVideoFragment.newInstance (1))

        val f3: Fragment? = fm.findFragmentByTag("android:switcher:$pagerId:3")
        if (f3 != null) {
            mList.add(f3)
        }
        else mList.add(SubscribeVideoFragment.newInstance (2))

        val f4: Fragment? = fm.findFragmentByTag("android:switcher:$pagerId:4")
        if (f4 != null) {
            mList.add(f4)
        }
        else mList.add(SubscribeImageFragment.newInstance (1))

        val f5: Fragment? = fm.findFragmentByTag("android:switcher:$pagerId:5")
        if (f5 != null) {
            mList.add(f5)
        }
        else mList.add(SubscribeEndFragment.newInstance ())
    }


}
