/*
 * Shows a bottom sheet whose layout binding gets this fragment as its FeedbackDialogListener, so
 * layout events call back into onDismiss or onNext. onNext starts FeedbackActivity from the host
 * activity and then closes the sheet. show() adds a new instance under a fixed tag.
 */
package com.soldeto.spartan.feedback

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.appcompat.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.soldeto.spartan.databinding.FeedbackDialogBinding

class FeedbackDialog : BottomSheetDialogFragment(), FeedbackDialogListener {

    /**
     * Set in onCreateView; reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var databinding: FeedbackDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        databinding = FeedbackDialogBinding.inflate(inflater, container, false)
        // Gives the layout this fragment as its listener, so it can call the listener callbacks
        // below.
        databinding.listener = this
        return databinding.root
    }

    /**
     * The listener's no-argument callback closes the sheet; it is a separate overload from the
     * DialogInterface one below.
     */
    override fun onDismiss() {
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onNext() {
        // activity!! throws if the fragment is no longer attached; the activity is started before
        // the sheet is dismissed.
        FeedbackActivity.startActivity(activity!!)
        dismiss()
    }

    companion object {
        fun show(activity: AppCompatActivity) {
            // Each call creates a fresh dialog, registered with the fragment manager under this
            // tag.
            FeedbackDialog().show(activity.supportFragmentManager, "feedbackFrag")
        }
    }
}
