package com.soldeto.spartan.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soldeto.spartan.R
import com.soldeto.spartan.util.Bindings

/** A main page's list: one row per item with its name, a lock mark when it is not purchased. */
class MainListAdapter<T>(private val name: (T) -> String, private val locked: (T) -> Boolean, private val onClick: (T) -> Unit)
    : RecyclerView.Adapter<MainListAdapter.Holder>(), Bindings.ItemsAdapter {

    private var items: List<T> = emptyList()

    @Suppress("UNCHECKED_CAST")
    override fun setItems(items: List<*>) {
        // A copy: the view models change their lists in place
        this.items = items.toList() as List<T>
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.main_list_row, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = name(item)
        holder.lock.visibility = if (locked(item)) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { onClick(item) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.name)
        val lock: View = view.findViewById(R.id.lock)
    }
}
