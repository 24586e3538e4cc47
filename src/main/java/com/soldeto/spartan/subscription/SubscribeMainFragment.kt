/*
 * Shows the opening subscription page: a fixed image and an HTML-formatted title, both set once
 * when the view is inflated. It takes no arguments, so newInstance just calls the constructor.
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
import com.soldeto.spartan.databinding.SubscribeMainFragBinding

class SubscribeMainFragment : Fragment() {

    private lateinit var mBinding: SubscribeMainFragBinding

    companion object {
        fun newInstance() = SubscribeMainFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = SubscribeMainFragBinding.inflate(inflater, container, false)

        // The asset path goes to Glide as a plain string, and the ImageView receiver only supplies
        // the context for Glide.with.
        mBinding.ivImage.load("//android_asset/sub/image_1.jpg")

        mBinding.tvTitle.text = getString(R.string.subscribeMain_title).html()

        return mBinding.root
    }

    private fun String.html(): Spanned {
        // Formats string resources as HTML, using compact mode on API 24 and up and the older
        // single-argument call below that.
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
