/*
 * Shows the progress photos as a three-column grid of thumbnails through listScreen, with an add
 * button that starts taking a picture through PhotoUtil. PhotoUtil also receives the activity and
 * permission results. When it reports a new photo, the view model re-reads the list, the observed
 * LiveData redraws the grid, and the activity's result becomes RESULT_OK.
 */
package com.soldeto.spartan.images

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.soldeto.spartan.R
import com.soldeto.spartan.SpartanActivity
import com.soldeto.spartan.base.BaseFragment
import com.soldeto.spartan.history.listScreen
import com.soldeto.spartan.util.PhotoUtil
import java.io.File

/** SpartanActivity type 3: all progress photos in a grid; a new photo returns RESULT_OK. */
class ImagesFragment : BaseFragment() {

    /**
     * Lazy, so the lookup waits until onCreateView, when the fragment is attached.
     */
    private val viewModel by lazy { obtainViewModel(ImagesViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            listScreen(inflater, container, R.string.progress_images, R.string.progress_noImages, viewModel.images, columns = 3,
                    onAdd = { PhotoUtil.dispatchTakePictureIntent(this) },
                    onClick = { SpartanActivity.startActivityImage(requireActivity(), 4, it, 0) }) { path, old, _ ->
                (old as? ImageView ?: ImageView(requireContext()).apply {
                    // The fixed height from progress_cell keeps the rows of thumbnails even. Only
                    // newly made views get it; reused ones keep their own.
                    layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.progress_cell))
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }).also { Glide.with(this).load(File(path)).into(it) }
            }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (PhotoUtil.onActivityResult(requireContext(), requestCode, resultCode)) {
            viewModel.refresh()
            // Tells the caller that the photos changed.
            requireActivity().setResult(Activity.RESULT_OK)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PhotoUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }
}
