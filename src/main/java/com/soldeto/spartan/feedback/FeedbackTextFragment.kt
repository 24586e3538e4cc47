/*
 * Collects free-text feedback into a FeedbackViewModel obtained through ViewModelFactory with the
 * host activity, so the text lives in the view model rather than only in the view. On view
 * creation it restores the stored text, moves the cursor to its end and opens the keyboard. The
 * Next button stores non-empty text and then fires onNextEvent for observers to advance the flow.
 */
package com.soldeto.spartan.feedback

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.databinding.FeedbackTextFragBinding

class FeedbackTextFragment : Fragment() {
    private lateinit var viewModel: FeedbackViewModel
    private lateinit var binding: FeedbackTextFragBinding

    private fun setupListeners() {
        binding.btNext.setOnClickListener {
            // Only non-empty input is accepted; whitespace-only text such as "  " still passes
            // because isNotEmpty does not trim.
            if(binding.etFeedback.text.toString().isNotEmpty()) {
                viewModel.feedback.set(binding.etFeedback.text.toString())
                // The text is stored before the event fires, so observers that read feedback see
                // the new value.
                viewModel.onNextEvent.call()

            } else {
                Toast.makeText(context, "Please enter your feedback.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FeedbackTextFragBinding.inflate(inflater, container, false)
        viewModel = ViewModelFactory.obtainViewModel(activity, FeedbackViewModel::class.java)
        setupListeners()
        // Restores any text already held; a null value from get() leaves the field empty.
        binding.etFeedback.setText(viewModel.feedback.get())
        // Places the cursor after the last character, for example at offset 5 for "hello".
        binding.etFeedback.setSelection(binding.etFeedback.text!!.length)
        // Focus and the keyboard request are posted so they run after the current UI work, once
        // the view is attached.
        binding.etFeedback.post {
            if(binding.etFeedback.requestFocus()) {
                // context!! throws if the fragment has detached before this runnable runs.
                val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etFeedback, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        return binding.root
    }

    companion object {
        fun newInstance() : FeedbackTextFragment = FeedbackTextFragment()
    }
}
