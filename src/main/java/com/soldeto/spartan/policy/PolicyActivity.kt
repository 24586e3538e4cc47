/*
 * Shows the policy page in a WebView, loading the address from a string resource; the back icon
 * finishes the activity.
 */
package com.soldeto.spartan.policy

import android.os.Bundle
import android.webkit.WebView
import com.soldeto.spartan.R
import com.soldeto.spartan.base.BaseActivity

/** The terms and privacy policy page. */
class PolicyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.policy_act)
        findViewById<WebView>(R.id.webView).loadUrl(getString(R.string.policy_url))
        findViewById<android.view.View>(R.id.ivBack).setOnClickListener { finish() }
    }
}
