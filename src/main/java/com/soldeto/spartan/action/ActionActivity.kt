/*
 * Shows the logo and one line of text that depends on the type extra, and finishes on a tap or
 * after 2000 ms, whichever comes first. Only TYPE_SUBSCRIBED (6) picks the subscribed text; any
 * other or missing type shows the done text.
 */
package com.soldeto.spartan.action

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.soldeto.spartan.R
import com.soldeto.spartan.base.BaseActivity
import com.soldeto.spartan.databinding.ActionActBinding

/** A short celebration of what just happened (the type), closing itself on a tap or after 2 s. */
class ActionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActionActBinding = DataBindingUtil.setContentView(this, R.layout.action_act)
        binding.image.setImageResource(R.drawable.ic_logo)
        binding.title = getString(if (intent.getIntExtra(EXTRA_TYPE, 0) == TYPE_SUBSCRIBED) R.string.action_subscribed else R.string.action_done)
        binding.root.setOnClickListener { finish() }
        // Posted on the root view, so it can still run after a tap has finished the activity; a
        // second finish then has no further effect.
        binding.root.postDelayed({ finish() }, 2000)
    }

    companion object {
        const val EXTRA_TYPE = "type"
        const val TYPE_SUBSCRIBED = 6

        /**
         * Started without a request code, so no result comes back.
         */
        fun startActivity(activity: Activity, type: Int) {
            activity.startActivity(Intent(activity, ActionActivity::class.java).putExtra(EXTRA_TYPE, type))
        }
    }
}
