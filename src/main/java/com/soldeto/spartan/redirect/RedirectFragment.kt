package com.soldeto.spartan.redirect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.soldeto.spartan.base.BaseFragment

/** The onboarding graph's start: decides where the user goes. */
class RedirectFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Posted: navigating while the host is still adding this fragment is not allowed
        view.post { if (isAdded) RedirectUtil.redirect(this) }
    }
}
