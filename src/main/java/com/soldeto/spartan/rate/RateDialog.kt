package com.soldeto.spartan.rate

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.Injection
import com.soldeto.spartan.R
import com.soldeto.spartan.util.LinkUtils
import java.util.TimeZone

/** Asks for a store rating: rate, later, or never. */
class RateDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.rate_title)
            .setMessage(R.string.rate_description)
            .setPositiveButton(R.string.rate_rate) { _, _ ->
                Hawk.put(DONE, true)
                LinkUtils.openLink(requireContext(), getString(R.string.appLink_rate))
            }
            .setNeutralButton(R.string.rate_later, null)
            .setNegativeButton(R.string.rate_never) { _, _ -> Hawk.put(DONE, true) }
            .create()

    companion object {
        private const val DONE = "rate_done"
        private const val DAY = "rate_day"

        /**
         * Shows the dialog unless the user rated or said never, it was shown today already, or the
         * user has neither finished nor made a workout yet. True when it showed.
         */
        fun show(activity: Activity, fm: FragmentManager, tag: String): Boolean {
            val now = System.currentTimeMillis()
            val today = (now + TimeZone.getDefault().getOffset(now)) / 86_400_000L
            if (Hawk.get(DONE, false) || Hawk.get(DAY, -1L) == today || fm.isStateSaved) return false
            if (Injection.provideLogRepository(activity).getLogs().isEmpty() &&
                    Injection.provideWorkoutRepository(activity).getWorkouts().none { it.custom }) return false
            Hawk.put(DAY, today)
            RateDialog().show(fm, tag)
            return true
        }
    }
}
