/*
 * Shows a dialog holding one bold text whose content comes from ActionAnimVM, started with the
 * type and extra kept in its arguments. show builds those arguments and shows the dialog under the
 * tag "action_" plus the type. onCreateView grows and fades the text in over 400 ms and schedules
 * a dismiss at 1500 ms. The dismiss runnable runs when the dialog goes away, except during a
 * configuration change.
 */
package com.soldeto.spartan.action

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory

/** A short animated text for an action (its type); goes away after 1.5 s or on a tap. */
class ActionAnimD : DialogFragment() {

    /**
     * Kept only in this instance and not in the arguments, so a fragment recreated by the system
     * has none and runs nothing on dismiss.
     */
    private var dismissRunnable: Runnable? = null

    /** Runs when the dialog goes away. */
    fun setDismissRunnable(runnable: Runnable) {
        dismissRunnable = runnable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to the activity, so each dialog's start overwrites the shared title; a recreated
        // dialog sets it again from its saved arguments.
        val viewModel = ViewModelFactory.obtainViewModel(requireActivity(), ActionAnimVM::class.java)
        viewModel.start(requireArguments().getString(TYPE)!!, requireArguments().getString(EXTRA))
        // 32 dp in pixels, e.g. 64 at density 2.
        val pad = (32 * resources.displayMetrics.density).toInt()
        val text = TextView(requireContext()).apply {
            setPadding(pad, pad, pad, pad)
            gravity = Gravity.CENTER
            textSize = 24f
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(context, R.color.textPrimary))
            // dismissAllowingStateLoss does not throw when the activity has already saved its
            // state.
            setOnClickListener { dismissAllowingStateLoss() }
            scaleX = 0.5f
            scaleY = 0.5f
            alpha = 0f
            animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(400).start()
            // isAdded skips the timed dismiss once a tap has already removed the fragment.
            postDelayed({ if (isAdded) dismissAllowingStateLoss() }, 1500)
        }
        viewModel.title.observe(viewLifecycleOwner) { text.text = it }
        return text
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A detached fragment (null activity) counts as not changing, so the runnable still runs.
        if (activity?.isChangingConfigurations != true) dismissRunnable?.run()
    }

    companion object {
        private const val TYPE = "type"
        private const val EXTRA = "extra"

        fun show(fm: FragmentManager, type: String, extra: String?): ActionAnimD = ActionAnimD().apply {
            arguments = Bundle().apply {
                putString(TYPE, type)
                putString(EXTRA, extra)
            }
            show(fm, "action_$type")
        }
    }
}
