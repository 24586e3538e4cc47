/*
 * Click handlers for the sign-in screen, implemented by OnboardingAuthFragment.
 */
package com.soldeto.spartan.onboarding

interface OnboardingAuthListener {
    fun onSkipClick()
    fun onFacebookClick()
    fun onTwitterClick()
    fun onGoogleClick()
    fun onPolicyClick()
}
