/*
 * Shows a subscription page with an HTML title, a description and a video, played through the
 * player that PlayerFragment manages. onCreateView hands the layout's player view to the parent
 * through mPlayerView. setupText then uses the type in the arguments to choose the texts, the
 * video asset and whether the video loops. initializePlayer adjusts the player after the parent
 * creates it, and setMenuVisibility starts playback or rewinds it as the page becomes the visible
 * one or leaves it.
 */
package com.soldeto.spartan.subscription

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.Player
import com.soldeto.spartan.R
import com.soldeto.spartan.databinding.SubscribeVideoFragBinding
import com.soldeto.spartan.util.PlayerFragment

class SubscribeVideoFragment : PlayerFragment() {

    private lateinit var mBinding: SubscribeVideoFragBinding

    /**
     * Set by setupText and read by initializePlayer; false turns repeating off there, while true
     * leaves the repeat mode as the parent configured it.
     */
    private var isLoop: Boolean = false

    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3

        fun newInstance(type: Int): SubscribeVideoFragment {
            val fragment = SubscribeVideoFragment()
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
        mBinding = SubscribeVideoFragBinding.inflate(inflater, container, false)

        mPlayerView = mBinding.playerView

        // A missing key gives 0, and TYPE_THREE has no branch either; both leave the texts unset,
        // no video chosen and isLoop false.
        setupText(arguments!!.getInt("type", 0))

        return mBinding.root
    }

    override fun initializePlayer(): Boolean {
        if (super.initializePlayer()) {
            // The player does not start on its own here; playback is started from
            // setMenuVisibility.
            mPlayer.playWhenReady = false
            if (!isLoop) {
                mPlayer.repeatMode = Player.REPEAT_MODE_OFF
            }
            return true
        }
        return false
    }

    private fun setupText(type: Int) {
        when (type) {
            TYPE_ONE -> {
                mBinding.tvTitle.text = getString(R.string.subscribeVideo1_title).html()
                mBinding.tvDes.text = getString(R.string.subscribeVideo1_description).html()

                setVideo("sub/vid_1.mp4")

                isLoop = true
            }
            TYPE_TWO -> {
                mBinding.tvTitle.text = getString(R.string.subscribeVideo2_title).html()
                mBinding.tvDes.text = getString(R.string.subscribeVideo2_description).html()

                setVideo("sub/vid_2.mp4")

                isLoop = false
            }
        }
    }

    private fun String.html(): Spanned {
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

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        // This can be called while the player is still null, so the player calls are skipped until
        // it exists. Hiding the page rewinds to 0, so the video starts over when the page is shown
        // again.
        if (mPlayer != null) {
            if (menuVisible) {
                mPlayer.playWhenReady = true
            } else {
                mPlayer.seekTo(0)
                mPlayer.playWhenReady = false
            }
        }
        if (menuVisible) {
            Log.e("kokaloo", "VIDI Vidiii")
        } else {
            Log.e("kokaloo", "Eno Ode")
        }
    }


}
