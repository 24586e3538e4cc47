/*
 * Runs the two-step feedback flow around one FeedbackViewModel. onCreate wires the back button and
 * the view model's events. A next event submits the feedback; a successful submit thanks the user
 * and closes the screen; an error shows a toast. showStep swaps the container's fragment according
 * to step.
 */
package com.soldeto.spartan.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.base.BaseActivity
import com.soldeto.spartan.databinding.FeedbackActBinding

/** Step 0: what the feedback is about (FeedbackChooseFragment); step 1: the text, then it is sent. */
class FeedbackActivity : BaseActivity() {

    private lateinit var viewModel: FeedbackViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FeedbackActBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        viewModel = ViewModelFactory.obtainViewModel(this, FeedbackViewModel::class.java)
        viewModel.onNextEvent.observe(this) { _: Void? -> viewModel.submitFeedback() }
        viewModel.onSubmitEvent.observe(this) { _: Void? ->
            Toast.makeText(this, R.string.feedback_thanks, Toast.LENGTH_SHORT).show()
            finish()
        }
        viewModel.onSubmitErrorEvent.observe(this) {
            // The event's message is shown when there is one, otherwise the generic error text;
            // the activity stays open.
            Toast.makeText(this, it ?: getString(R.string.feedback_error), Toast.LENGTH_LONG).show()
        }
        // After a restart the fragment manager restores the step's fragment itself
        if (savedInstanceState == null) showStep()
    }

    fun showStep() {
        // Any step other than 0 shows the text fragment.
        val fragment = if (viewModel.step.get() == 0) FeedbackChooseFragment() else FeedbackTextFragment.newInstance()
        // replace drops the previous step's fragment. With no back-stack entry, Back leaves the
        // activity instead of returning to step 0.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    companion object {
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, FeedbackActivity::class.java))
        }
    }
}
