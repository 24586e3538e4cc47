/*
 * Shows a full-screen dialog listing the pro features, with a button that opens the pro link.
 * onCreateView inflates the binding, obtains ProViewModel for the host activity, starts it, and
 * then reads the feature list synchronously from its content LiveData. start must therefore have
 * filled content by that point, or the non-null assertion throws. The Go button logs an analytics
 * event before opening the link. onStart stretches the dialog window to fill the screen.
 */
package com.soldeto.spartan.main.pro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.databinding.MainProDialogBinding
import com.soldeto.spartan.util.Analytics
import com.soldeto.spartan.util.LinkUtils

class ProDialog : DialogFragment() {
    companion object {
        fun showDialog(supportFragmentManager: FragmentManager) {
            ProDialog().show(supportFragmentManager, "proDialog")
        }
    }

    private lateinit var viewModel: ProViewModel
    private lateinit var binding: MainProDialogBinding
    private lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog itself is built.
        setStyle(STYLE_NORMAL, R.style.ProDialog)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = MainProDialogBinding.inflate(inflater, container, false)

        viewModel = ViewModelFactory.obtainViewModel(requireActivity(), ProViewModel::class.java)

        viewModel.start()

        analytics = Analytics(requireContext())

        // The adapter is attached before the items are bound, so the list has somewhere to render
        // them.
        val adapter = ProFeaturesAdapter(requireContext())
        binding.list.adapter = adapter
        // The feature list is nested under content["features"]["features"]
        binding.setItems((viewModel.content.value!!["features"] as Map<String, Any>)["features"] as List<Map<String, String>>)

        binding.ivBack.setOnClickListener {
            dismiss()
        }

        binding.btGo.setOnClickListener {
            // The "dialog" argument marks this screen as the source of the go-pro event.
            analytics.makeGoProEvent("dialog")
            LinkUtils.openLink(requireContext(), getString(R.string.appLink_pro))
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // The window exists only once the dialog is started, so the match-parent size is
            // applied here rather than in onCreateView.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
