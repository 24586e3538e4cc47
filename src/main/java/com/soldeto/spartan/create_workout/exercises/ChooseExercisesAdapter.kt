/*
 * Lists exercises as check boxes built in code, reading and writing each box's checked state in a
 * set of exercise ids that its owner holds. setItems keeps only the Exercise elements and redraws
 * the whole list.
 */
package com.soldeto.spartan.create_workout.exercises

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.soldeto.spartan.data.Exercise
import com.soldeto.spartan.util.Bindings

/** One check box an exercise; checking adds its id to [selected]. */
class ChooseExercisesAdapter(private val selected: MutableSet<Int>) :
        RecyclerView.Adapter<ChooseExercisesAdapter.Holder>(), Bindings.ItemsAdapter {

    class Holder(val box: CheckBox) : RecyclerView.ViewHolder(box)

    private var items = emptyList<Exercise>()

    override fun setItems(items: List<*>) {
        /**
         * filterIsInstance drops any element that is not an Exercise, nulls included.
         */
        this.items = items.filterIsInstance<Exercise>()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // 16 dp in pixels, e.g. 48 at density 3; the left side gets half of it.
        val pad = (16 * parent.resources.displayMetrics.density).toInt()
        return Holder(CheckBox(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(pad / 2, pad, pad, pad)
            textSize = 16f
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val exercise = items[position]
        // Cleared first, or setting isChecked on a recycled box would fire its old listener and
        // change the previous exercise's id.
        holder.box.setOnCheckedChangeListener(null)
        holder.box.text = exercise.name
        // Checked state comes only from the set, so boxes scrolled back into view show the earlier
        // choices.
        holder.box.isChecked = exercise.id in selected
        holder.box.setOnCheckedChangeListener { _, checked ->
            if (checked) selected.add(exercise.id) else selected.remove(exercise.id)
        }
    }
}
