/*
 * Builds the five pages of the main pager: exercises, workouts, a pro-dependent page, plans and
 * progress. For each slot it first reuses any fragment the FragmentManager already holds under the
 * "android:switcher:<viewId>:<index>" tag that FragmentPagerAdapter gives the fragments it adds.
 * Only when none is found does it create a new one, so pages restored after recreation are not
 * duplicated. The list is fixed once built, and getItem and getCount just read it.
 */
package com.soldeto.spartan.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.soldeto.spartan.SpartanApplication;
import com.soldeto.spartan.main.exercises.ExercisesFragment;
import com.soldeto.spartan.main.plans.PlansFragment;
import com.soldeto.spartan.main.pro.ProFragment;
import com.soldeto.spartan.main.progress.ProgressFragment;
import com.soldeto.spartan.main.shop.ShopFragment;
import com.soldeto.spartan.main.workouts.WorkoutsFragment;

import java.util.ArrayList;

public class MainAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragmentList;

    /**
     * viewId must be the id of the ViewPager this adapter is set on, or the tag lookups will find
     * nothing and every page is created fresh.
     */
    public MainAdapter(FragmentManager fm, int viewId) {
        super(fm);
        fragmentList = new ArrayList<>();
        if(fm.findFragmentByTag("android:switcher:" + viewId + ":0") != null)fragmentList.add(fm.findFragmentByTag("android:switcher:" + viewId + ":" + 0));
        else fragmentList.add(ExercisesFragment.newInstance());
        if(fm.findFragmentByTag("android:switcher:" + viewId + ":1") != null)fragmentList.add(fm.findFragmentByTag("android:switcher:" + viewId + ":" + 1));
        else fragmentList.add(WorkoutsFragment.newInstance());
        if(fm.findFragmentByTag("android:switcher:" + viewId + ":2") != null)fragmentList.add(fm.findFragmentByTag("android:switcher:" + viewId + ":" + 2));
        else {
            // Slot 2 holds the shop for pro builds and the pro page otherwise, but a restored
            // fragment under that tag is kept whatever the current pro state is.
            if(SpartanApplication.getIS_PRO()) fragmentList.add(ShopFragment.newInstance());
            else fragmentList.add(new ProFragment());
        }
        if(fm.findFragmentByTag("android:switcher:" + viewId + ":3") != null)fragmentList.add(fm.findFragmentByTag("android:switcher:" + viewId + ":" + 3));
        else fragmentList.add(PlansFragment.newInstance());
        if(fm.findFragmentByTag("android:switcher:" + viewId + ":4") != null)fragmentList.add(fm.findFragmentByTag("android:switcher:" + viewId + ":" + 4));
        else fragmentList.add(new ProgressFragment());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages carry no title.
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
