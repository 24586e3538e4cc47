/*
 * Shows whether the user is signed in and lets them sign out. The sign-in state and name are read
 * once, when the view is created. A tap on sign out disables the button and starts
 * SettingsViewModel.signOut. When signedOutEvent fires, the fragment calls RedirectUtil.restart,
 * clears the task and opens OnboardingActivity as its new root.
 */
package com.soldeto.spartan.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.soldeto.spartan.R
import com.soldeto.spartan.base.BaseFragment
import com.soldeto.spartan.onboarding.OnboardingActivity
import com.soldeto.spartan.redirect.RedirectUtil

/** Who is signed in, and signing out (back to the launcher). */
class SettingsFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.settings_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = obtainViewModel(SettingsViewModel::class.java)
        // Read once, not observed, so the text and button keep this state until the view is
        // created again.
        val loggedIn = viewModel.isLoggedIn()
        view.findViewById<TextView>(R.id.tvName).text =
                if (loggedIn) getString(R.string.settings_signedIn, viewModel.name()) else getString(R.string.settings_notSignedIn)
        view.findViewById<View>(R.id.btSignOut).apply {
            visibility = if (loggedIn) View.VISIBLE else View.GONE
            setOnClickListener {
                // Disabled on tap so that a second tap cannot start another sign-out before the
                // event arrives.
                isEnabled = false
                viewModel.signOut()
            }
        }
        viewModel.signedOutEvent.observe(viewLifecycleOwner, Observer {
            RedirectUtil.restart()
            // CLEAR_TASK together with NEW_TASK removes every activity in the task and starts
            // onboarding as its only one.
            startActivity(Intent(requireContext(), OnboardingActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            requireActivity().finish()
        })
    }
}
