/*
 * Checks where launch ends. With no stored token, launchApp shows OnboardingActivity with a text
 * containing "Google". With a stored token, it shows MainScreenActivity with five tabs.
 */
package com.soldeto.spartan

import com.google.android.material.tabs.TabLayout
import com.soldeto.spartan.main.MainScreenActivity
import com.soldeto.spartan.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTestBase() {

    @Test
    fun freshInstallShowsSignIn() {
        val shown = launchApp("")
        assertTrue(shown is OnboardingActivity)
        assertTrue(texts(shown.window.decorView).any { it.contains("Google") })
    }

    @Test
    fun storedTokenShowsMainScreenWithFiveTabs() {
        // Any non-empty string is stored as the token before the launcher starts.
        val shown = launchApp("token-from-an-earlier-sign-in")
        assertTrue(shown is MainScreenActivity)
        assertEquals(5, shown.findViewById<TabLayout>(R.id.tabs).tabCount)
    }
}
