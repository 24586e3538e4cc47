/*
 * A Runnable that reopens MainScreenActivity with CLEAR_TOP from an ActionAnimD's context, then
 * finishes that fragment's activity so Back does not return to it.
 */
package com.soldeto.spartan.subscription

import android.content.Intent
import com.soldeto.spartan.action.ActionAnimD
import com.soldeto.spartan.main.MainScreenActivity

internal class RestartMainRunnable(private val actionAnim: ActionAnimD) : Runnable {

    override fun run() {
        val intent = Intent(actionAnim.requireContext(), MainScreenActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        actionAnim.requireContext().startActivity(intent)
        actionAnim.requireActivity().finish()
    }

}
