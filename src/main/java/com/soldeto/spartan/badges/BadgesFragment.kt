/*
 * Shows the badge list through the shared listScreen helper, titled progress_badges, turning each
 * (count, earned) pair into a plural workout count and an earned or locked line.
 */
package com.soldeto.spartan.badges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.soldeto.spartan.R
import com.soldeto.spartan.base.BaseFragment
import com.soldeto.spartan.history.listScreen

/** SpartanActivity type 6: the badges, each earned or not yet. */
class BadgesFragment : BaseFragment() {

    /**
     * Example: (5, false) gives the badge_workouts plural for 5, a newline, then the locked text.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            listScreen(inflater, container, R.string.progress_badges, 0, obtainViewModel(BadgesViewModel::class.java).badges,
                    { (count, earned) -> resources.getQuantityString(R.plurals.badge_workouts, count, count) + "\n" +
                            getString(if (earned) R.string.badge_earned else R.string.badge_locked) })
}
