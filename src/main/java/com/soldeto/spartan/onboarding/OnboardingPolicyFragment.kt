/*
 * Shows the policy page in a WebView with JavaScript enabled. When the done button is tapped, it
 * stores a true flag in Hawk under the hawk_policy key and then hands navigation to RedirectUtil.
 */
package com.soldeto.spartan.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.R
import com.soldeto.spartan.base.BaseFragment
import com.soldeto.spartan.databinding.OnboardingPolicyFragBinding
import com.soldeto.spartan.redirect.RedirectUtil

class OnboardingPolicyFragment : BaseFragment() {

    private lateinit var binding : OnboardingPolicyFragBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OnboardingPolicyFragBinding.inflate(inflater, container, false)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl("https://policy.example/")

        binding.btDone.setOnClickListener {
            // The flag is written before the redirect call, so it is already stored when
            // RedirectUtil runs.
            Hawk.put(getString(R.string.hawk_policy), true)
            RedirectUtil.redirect(this@OnboardingPolicyFragment)
        }

        return binding.root
    }

}
