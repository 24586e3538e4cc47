/*
 * Shows the plan page of the subscription pager: a header image from the app's assets, three plan
 * cards and a policy link. The binding is given SubscribeViewModel so the layout can show the
 * prices the activity writes. Each card writes its SKU id to mOnSubscribeClick, and the activity
 * observes it to start billing.
 */
package com.soldeto.spartan.subscription

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.databinding.SubscribeEndFragBinding
import com.soldeto.spartan.policy.PolicyActivity

class SubscribeEndFragment : Fragment() {

    private lateinit var mBinding: SubscribeEndFragBinding

    private lateinit var mViewModel: SubscribeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = SubscribeEndFragBinding.inflate(inflater, container, false)
        // Obtained with the host activity, the same way SubscribeActivity obtains it, so values
        // posted here reach that activity's observer.
        mViewModel = ViewModelFactory.obtainViewModel(activity, SubscribeViewModel::class.java)

        mBinding.viewModel = mViewModel

        load(mBinding.ivImage,  "//android_asset/sub/image_2.jpg")

        // Each card's SKU id must match the ids the activity prices and accepts in purchase
        // updates.
        mBinding.cv1months.setOnClickListener {
            mViewModel.mOnSubscribeClick.value = "1month"
        }

        mBinding.cv3months.setOnClickListener {
            mViewModel.mOnSubscribeClick.value = "3_months"
        }

        mBinding.cv6months.setOnClickListener {
            mViewModel.mOnSubscribeClick.value = "6months"
        }

        mBinding.tvPolicy.text = html("By continuing you accept our <u>Terms and Conditions and Privacy Policy</u>")
        mBinding.tvPolicy.setOnClickListener {
            activity!!.startActivity(Intent(activity, PolicyActivity::class.java))
        }

        return mBinding.root
    }

    private fun load(imageView: ImageView, url: String) {
        Glide.with(imageView.context!!)
                .load(url)
                .into(mBinding.ivImage)
    }

    private fun html(html: String): Spanned {
        // API 24 and up take an explicit mode, and older versions only have the deprecated
        // one-argument form. In both cases the u tag renders as underlined text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            return Html.fromHtml(html)
        }
    }

    companion object {
        fun newInstance() = SubscribeEndFragment()
    }
}
