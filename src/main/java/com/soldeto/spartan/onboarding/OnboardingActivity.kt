package com.soldeto.spartan.onboarding

import android.os.Bundle
import com.soldeto.spartan.R
import com.soldeto.spartan.base.BaseActivity

/** The launcher: hosts the onboarding graph, whose start destination redirects. */
class OnboardingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_act)
    }
}
