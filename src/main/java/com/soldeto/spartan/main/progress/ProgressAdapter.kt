/*
 * Shows the progress page as a fixed list of row kinds, binding every row into one recycled
 * progress_row layout. setData swaps in the plan, photo paths and weight, then rebinds every row.
 * For each row, onBindViewHolder picks the title, text, thumbnails and buttons by kind. Every tap
 * is passed on to the ProgressListener given at construction, and the listener decides what
 * happens next.
 */
package com.soldeto.spartan.main.progress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soldeto.spartan.R
import com.soldeto.spartan.SpartanApplication
import com.soldeto.spartan.data.Plan
import java.io.File

/** The rows of the progress page: active plan, photos, weight, history, badges and, in the free app, go pro. */
class ProgressAdapter(private val ctx: Context, private val listener: ProgressListener) : RecyclerView.Adapter<ProgressAdapter.Holder>() {

    /**
     * Maps each position to a row kind. The free app has six rows; in the pro app PRO becomes null
     * and is dropped, leaving five rows with BADGES last.
     */
    private val rows = listOfNotNull(PLAN, IMAGES, WEIGHT, HISTORY, BADGES, PRO.takeUnless { SpartanApplication.IS_PRO })
    private var plan: Plan? = null
    private var images: List<String> = emptyList()
    private var weight: Float? = null

    /** What the page shows; MainProgressFragBindingImpl hands it over from the view model. */
    fun setData(plan: Plan?, images: List<String>?, weight: Float?) {
        this.plan = plan
        // A null list counts as no photos, so the images row shows its "no images" text instead of
        // thumbnails.
        this.images = images.orEmpty()
        this.weight = weight
        // Only the first three kinds use this data, but the whole list is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(ctx).inflate(R.layout.progress_row, parent, false))

    override fun onBindViewHolder(h: Holder, position: Int) {
        val row = rows[position]
        // Indexing TITLES by row kind works because PLAN through PRO equal 0 through 5, in TITLES'
        // order. A new kind needs its constant and its title added at the same index.
        h.title.setText(TITLES[row])
        h.text.text = when (row) {
            PLAN -> plan?.name ?: ctx.getString(R.string.progress_noPlan)
            IMAGES -> if (images.isEmpty()) ctx.getString(R.string.progress_noImages) else ""
            WEIGHT -> weight?.let { ctx.getString(R.string.weight_kg, it) } ?: ctx.getString(R.string.progress_noWeight)
            else -> ""
        }
        // An empty string hides the text line. For example, the images row with two photos gets ""
        // and shows only its thumbnails.
        h.text.isVisible = h.text.text.isNotEmpty()
        // Holders are reused across rows, so thumbnails from the previous bind are removed first.
        // Without this, rebinding the images row would append a second set.
        h.images.removeAllViews()
        if (row == IMAGES) {
            val size = ctx.resources.getDimensionPixelSize(R.dimen.progress_thumb)
            images.forEachIndexed { i, path ->
                h.images.addView(ImageView(ctx).apply {
                    // The square side comes from the progress_thumb dimension, and the gap after
                    // each thumbnail is a tenth of it: an 80 px thumbnail gets an 8 px gap.
                    layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 10 }
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    // i is the index in the list passed to setData, so the listener gets the
                    // photo's position in that list.
                    setOnClickListener { listener.onOpenImageClick(i) }
                    Glide.with(ctx).load(File(path)).into(this)
                })
            }
        }
        h.images.isVisible = row == IMAGES && images.isNotEmpty()
        h.buttons.isVisible = row == IMAGES || row == WEIGHT
        // The add and all buttons are visible only on the images and weight rows, so the else
        // branches here serve the weight row.
        h.add.setOnClickListener { if (row == IMAGES) listener.onAddImageClick() else listener.onAddWeightClick() }
        h.all.setOnClickListener { if (row == IMAGES) listener.onAllImagesClick() else listener.onAllWeightClick() }
        // Listeners are set again on every bind because holders move between kinds. On the images
        // and weight rows a tap on the row itself matches no branch and does nothing.
        h.itemView.setOnClickListener {
            when (row) {
                PLAN -> listener.onActivePlanClick()
                HISTORY -> listener.onHistoryClick()
                BADGES -> listener.onBadgesClick()
                PRO -> listener.onGoProClick()
            }
        }
    }

    class Holder(v: View) : RecyclerView.ViewHolder(v) {
        val title: TextView = v.findViewById(R.id.title)
        val text: TextView = v.findViewById(R.id.text)
        val images: LinearLayout = v.findViewById(R.id.images)
        val buttons: View = v.findViewById(R.id.buttons)
        val add: View = v.findViewById(R.id.add)
        val all: View = v.findViewById(R.id.all)
    }

    companion object {
        private const val PLAN = 0
        private const val IMAGES = 1
        private const val WEIGHT = 2
        private const val HISTORY = 3
        private const val BADGES = 4
        private const val PRO = 5
        private val TITLES = intArrayOf(R.string.progress_activePlan, R.string.progress_images, R.string.progress_weight,
                R.string.progress_history, R.string.progress_badges, R.string.progress_goPro)
    }
}
