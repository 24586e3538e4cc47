/*
 * Shows a dialog that cannot be cancelled, with the policy text formatted around the policy URL
 * and one agree button that calls agreePolicy on the activity-scoped AuthViewModel. onStart makes
 * the URL clickable once the dialog's views exist.
 */
package com.soldeto.spartan.auth

import android.app.Dialog
import android.os.Bundle
import android.text.util.Linkify
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory

/** The privacy policy with its link; only "agree" closes it. */
class AuthPolicyDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps do nothing, so only the agree button closes the dialog.
        isCancelable = false
        val viewModel = ViewModelFactory.obtainViewModel(requireActivity(), AuthViewModel::class.java)
        return AlertDialog.Builder(requireContext())
                .setTitle(R.string.authPolicy_title)
                .setMessage(getString(R.string.authPolicy_text, getString(R.string.policy_url)))
                .setPositiveButton(R.string.authPolicy_agree) { _, _ -> viewModel.agreePolicy() }
                .create()
    }

    override fun onStart() {
        super.onStart()
        // The message view exists only once the dialog is shown, which is why linkifying waits for
        // onStart.
        dialog?.findViewById<TextView>(android.R.id.message)?.let { Linkify.addLinks(it, Linkify.WEB_URLS) }
    }
}
