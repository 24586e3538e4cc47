package com.soldeto.spartan.util

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/** The binding adapters the layouts' Impl classes call. */
object Bindings {

    /** What list adapters implement so that layouts can hand them their items. */
    interface ItemsAdapter {
        fun setItems(items: List<*>)
    }

    @JvmStatic
    fun setIcon(imageView: ImageView, icon: Int) {
        if (icon != 0) imageView.setImageResource(icon)
    }

    /** The headline face. */
    @JvmStatic
    fun setMainFont(textView: TextView, enabled: Boolean) {
        if (enabled) textView.typeface = Typeface.create("sans-serif-condensed", Typeface.BOLD)
    }

    /** The app's body face. */
    @JvmStatic
    fun setAppFont(textView: TextView, enabled: Boolean) {
        if (enabled) textView.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    /** Loads the image at [assetPath] of the app's assets. */
    @JvmStatic
    fun setAppFont(imageView: ImageView, assetPath: String) {
        Glide.with(imageView.context).load("file:///android_asset/$assetPath").into(imageView)
    }

    @JvmStatic
    fun setItems(recyclerView: RecyclerView, items: List<*>?) {
        (recyclerView.adapter as? ItemsAdapter)?.setItems(items.orEmpty())
    }
}
