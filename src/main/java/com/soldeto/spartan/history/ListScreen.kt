package com.soldeto.spartan.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import com.soldeto.spartan.R
import com.soldeto.spartan.base.BaseFragment

/**
 * The plain screen that history, photos, weights and badges share (layout progress_list_frag):
 * a title, the [items] in [columns] columns (text rows of [label] unless [cell] draws them), the
 * [empty] text while there are none, and an add button when [onAdd] is given.
 */
fun <T> BaseFragment.listScreen(inflater: LayoutInflater, container: ViewGroup?, title: Int, empty: Int,
        items: LiveData<List<T>>, label: (T) -> CharSequence = { it.toString() }, columns: Int = 1,
        onAdd: (() -> Unit)? = null, onClick: ((Int) -> Unit)? = null, cell: ((T, View?, ViewGroup) -> View)? = null): View {
    val view = inflater.inflate(R.layout.progress_list_frag, container, false)
    view.findViewById<TextView>(R.id.title).setText(title)
    val grid = view.findViewById<GridView>(R.id.list)
    grid.numColumns = columns
    grid.emptyView = view.findViewById<TextView>(R.id.empty).apply { if (empty != 0) setText(empty) }
    onClick?.let { grid.setOnItemClickListener { _, _, position, _ -> it(position) } }
    view.findViewById<View>(R.id.add).apply {
        isVisible = onAdd != null
        setOnClickListener { onAdd?.invoke() }
    }
    items.observe(viewLifecycleOwner) { list ->
        grid.adapter = object : ArrayAdapter<T>(requireContext(), android.R.layout.simple_list_item_1, list) {
            override fun getView(position: Int, old: View?, parent: ViewGroup): View {
                val item = getItem(position)!!
                return cell?.invoke(item, old, parent)
                        ?: (super.getView(position, old, parent) as TextView).apply { text = label(item) }
            }
        }
    }
    return view
}
