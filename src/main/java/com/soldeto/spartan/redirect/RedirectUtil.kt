/*
 * Chooses the screen that follows startup: the auth flow, a handoff to the pro app, or the main
 * screen. The useFreeApp flag is shared, so once set it stays set until restart() clears it.
 */
package com.soldeto.spartan.redirect

import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.R
import com.soldeto.spartan.SpartanApplication
import com.soldeto.spartan.base.BaseFragment
import com.soldeto.spartan.main.MainScreenActivity
import com.soldeto.spartan.util.PackagesUtils

object RedirectUtil {

    /**
     * When true, the pro-app check is skipped, so the user reaches the main screen even with the
     * pro app installed.
     */
    var useFreeApp : Boolean = false

    fun restart() {
        useFreeApp = false
    }

    fun redirect(baseFragment: BaseFragment) {
        val token : String = Hawk.get(baseFragment.getString(R.string.hawk_token), "")

        // Auth is shown only when there is no stored token and the skip flag is not set. A missing
        // skip flag reads as false.
        if (token.isEmpty() && !Hawk.get(baseFragment.requireContext().getString(R.string.hawk_authSkip), false)) {
            baseFragment.findNavController().navigate(R.id.action_auth)
            return
        }

        if (!SpartanApplication.IS_PRO && !useFreeApp) {
            if (PackagesUtils.isInstalled(baseFragment.requireContext(), baseFragment.getString(R.string.proAppPackageName))) {
                baseFragment.findNavController().navigate(R.id.action_toPro)
                return
            }
        }

        val intent = Intent(baseFragment.requireContext(), MainScreenActivity::class.java)
        // CLEAR_TOP, together with finishing the current activity, keeps Back from returning to
        // this screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        baseFragment.startActivity(intent)
        baseFragment.requireActivity().finish()
    }

}
