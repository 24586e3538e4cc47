/*
 * Lists the feedback topics from a string array in a RecyclerView. Each row shows one topic. A tap
 * writes the topic into the view model, moves step to 1 and asks FeedbackActivity to show the next
 * fragment.
 */
package com.soldeto.spartan.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soldeto.spartan.R
import com.soldeto.spartan.base.BaseFragment
import com.soldeto.spartan.databinding.FeedbackChooseFragBinding
import com.soldeto.spartan.databinding.FeedbackChooseRowBinding

/** Step 0 of the feedback: a tapped topic becomes fromQuestion and the text step follows. */
class FeedbackChooseFragment : BaseFragment() {

    private class Holder(val row: FeedbackChooseRowBinding) : RecyclerView.ViewHolder(row.root)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FeedbackChooseFragBinding.inflate(inflater, container, false)
        val viewModel = obtainViewModel(FeedbackViewModel::class.java)
        /**
         * Each topic keeps its index in the array alongside its title.
         */
        val items = resources.getStringArray(R.array.feedback_options).mapIndexed { i, title -> FeedbackChooseModel(i, title) }
        binding.list.adapter = object : RecyclerView.Adapter<Holder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    Holder(FeedbackChooseRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: Holder, position: Int) {
                val item = items[position]
                holder.row.tvOption.text = item.title
                // The listener is set on every bind, so a recycled row always acts on the item it
                // currently shows.
                holder.row.root.setOnClickListener {
                    // These are set before showStep, which chooses the fragment by reading step.
                    viewModel.fromQuestion.set(item.title)
                    viewModel.step.set(1)
                    (requireActivity() as FeedbackActivity).showStep()
                }
            }
        }
        return binding.root
    }
}
