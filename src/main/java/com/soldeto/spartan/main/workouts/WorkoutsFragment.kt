/*
 * Builds the workouts page by hand. It inflates the layout, hands a MainListAdapter to the list
 * and observes the view model's items. Each update fills the adapter and shows the empty view when
 * there are none. A tap on a workout goes into openWorkoutEvent. The go-pro button fires
 * toGoProEvent.
 */
package com.soldeto.spartan.main.workouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soldeto.spartan.R
import com.soldeto.spartan.SpartanApplication
import com.soldeto.spartan.base.BaseFragment
import com.soldeto.spartan.data.Workout
import com.soldeto.spartan.main.MainListAdapter

class WorkoutsFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vm = obtainViewModel(WorkoutsViewModel::class.java)
        val view = inflater.inflate(R.layout.main_page_workouts, container, false)
        // A tap passes the whole Workout, not its id, to the event.
        val adapter = MainListAdapter<Workout>({ it.name }, { !it.purchased }) { vm.openWorkoutEvent.value = it }
        view.findViewById<RecyclerView>(R.id.list).adapter = adapter
        val empty = view.findViewById<View>(R.id.empty)
        // Observing through viewLifecycleOwner drops the observer when this view is destroyed, so
        // a recreated view does not leave a stale observer behind.
        vm.items.observe(viewLifecycleOwner) {
            adapter.setItems(it)
            empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        // Only the free app sells Pro; the pro app's shop is its own page
        view.findViewById<View>(R.id.btGoPro).apply {
            visibility = if (SpartanApplication.IS_PRO) View.GONE else View.VISIBLE
            setOnClickListener { vm.toGoProEvent.call() }
        }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance() = WorkoutsFragment()
    }
}
