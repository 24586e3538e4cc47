/*
 * Shows one progress photo full-screen on black, loading the file with Glide. The position comes
 * from the hosting activity's intent and indexes the photo list of ImagesViewModel.
 */
package com.soldeto.spartan.images

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.soldeto.spartan.SpartanActivity
import com.soldeto.spartan.base.BaseFragment
import java.io.File

/** SpartanActivity type 4: the progress photo at EXTRA_POSITION, whole. */
class ImageFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            ImageView(requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundColor(Color.BLACK)
                // A missing extra means the first photo.
                val position = requireActivity().intent.getIntExtra(SpartanActivity.EXTRA_POSITION, 0)
                // Through getOrNull and the null-safe value, an out-of-range position or a missing
                // list loads nothing and leaves the view black.
                obtainViewModel(ImagesViewModel::class.java).images.value?.getOrNull(position)?.let {
                    Glide.with(this@ImageFragment).load(File(it)).into(this)
                }
            }
}
