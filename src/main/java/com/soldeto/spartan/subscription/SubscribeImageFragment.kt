/*
 * Shows one subscription page made of an HTML-formatted title, a description and an image, chosen
 * by the integer type stored in the fragment arguments. newInstance stores the type, and
 * onCreateView inflates the binding and has setupText read the type back and fill the views.
 */
package com.soldeto.spartan.subscription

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
import com.soldeto.spartan.R
import com.soldeto.spartan.databinding.SubscribeImageFragBinding

class SubscribeImageFragment : Fragment() {

    private lateinit var mBinding: SubscribeImageFragBinding

    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2

        fun newInstance(type: Int): SubscribeImageFragment {
            val fragment = SubscribeImageFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = SubscribeImageFragBinding.inflate(inflater, container, false)

        // Arguments must exist, so the fragment has to be created through newInstance; a missing
        // key yields 0, which matches no branch.
        setupText(arguments!!.getInt("type", 0))

        return mBinding.root
    }

    private fun setupText(type: Int) {
        // Only TYPE_ONE fills the views; any other value leaves the layout as inflated.
        when (type) {
            TYPE_ONE -> {
                mBinding.tvTitle.text = getString(R.string.subscribeImage_title).html()
                mBinding.tvDes.text = getString(R.string.subscribeImage_description).html()
                mBinding.ivImage.load("//android_asset/sub/nutrition.jpg")
            }
        }
    }

    private fun String.html(): Spanned {
        // API 24 and up takes the compact HTML mode; older versions use the single-argument form,
        // the only one they offer.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                this,
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(this)
        }
    }

    private fun ImageView.load(url: String?) {
        Glide.with(this.context!!)
            .load(url)
            .into(mBinding.ivImage)
    }
}
