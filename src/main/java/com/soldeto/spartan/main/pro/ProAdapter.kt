/*
 * Draws rows of a title and a description from string maps, sized either as full-screen pager
 * pages or as plain list rows. The secondary constructor builds the pager form from
 * ProViewModel.pages. Subclasses may replace rows and refresh.
 */
package com.soldeto.spartan.main.pro

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soldeto.spartan.R

/** Title + description rows: full-size pager pages ([page]) or list rows (ProFeaturesAdapter). */
open class ProAdapter(ctx: Context, protected var rows: List<Map<String, String>>, private val page: Boolean) :
    RecyclerView.Adapter<ProAdapter.Holder>() {

    /**
     * With page set to true, each item fills the pager.
     */
    constructor(ctx: Context) : this(ctx, ProViewModel.pages(ctx), true)

    private val inflater = LayoutInflater.from(ctx)

    class Holder(v: View) : RecyclerView.ViewHolder(v) {
        val title: TextView = v.findViewById(R.id.tvTitle)
        val des: TextView = v.findViewById(R.id.tvDes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // The cast gives access to gravity for the centred page form.
        val v = inflater.inflate(R.layout.main_pro_item, parent, false) as LinearLayout
        if (page) {
            // ViewPager2 needs pages that fill it
            v.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            v.gravity = Gravity.CENTER
            (v.getChildAt(1) as TextView).gravity = Gravity.CENTER
        }
        return Holder(v)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A map without the key yields null, which shows as empty text.
        holder.title.text = rows[position]["title"]
        holder.des.text = rows[position]["description"]
    }

    override fun getItemCount() = rows.size
}
