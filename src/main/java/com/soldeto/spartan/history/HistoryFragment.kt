/*
 * Shows the finished workouts through the shared listScreen, one text row each.
 */
package com.soldeto.spartan.history

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.soldeto.spartan.R
import com.soldeto.spartan.base.BaseFragment

/** SpartanActivity type 2: the finished workouts. */
class HistoryFragment : BaseFragment() {

    /**
     * Each row is the workout name above its date and time; it.date is taken as epoch
     * milliseconds, the unit formatDateTime expects.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            listScreen(inflater, container, R.string.progress_history, R.string.history_empty,
                    obtainViewModel(HistoryViewModel::class.java).logs, { "${it.workoutName}\n" +
                    DateUtils.formatDateTime(requireContext(), it.date, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME) })
}
