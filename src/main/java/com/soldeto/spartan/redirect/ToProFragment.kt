/*
 * Offers two choices. One opens the installed pro app and closes this one; the other marks that
 * the free app should be used and calls RedirectUtil.redirect.
 */
package com.soldeto.spartan.redirect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soldeto.spartan.R
import com.soldeto.spartan.base.BaseFragment

/** Shown in the free app when the pro app is installed: open that one, or go on with this one. */
class ToProFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.redirect_to_pro_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.btOpenPro).setOnClickListener {
            // The launch intent is null when no package of that name has a launcher activity. In
            // that case the tap does nothing.
            val launch = requireContext().packageManager.getLaunchIntentForPackage(getString(R.string.proAppPackageName))
            if (launch != null) {
                startActivity(launch)
                // Finished after starting the pro app so this activity does not stay behind it.
                requireActivity().finish()
            }
        }
        view.findViewById<View>(R.id.btUseFree).setOnClickListener {
            // Set before redirect is called.
            RedirectUtil.useFreeApp = true
            RedirectUtil.redirect(this)
        }
    }
}
