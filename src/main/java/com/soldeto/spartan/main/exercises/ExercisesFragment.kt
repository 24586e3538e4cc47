/*
 * Shows the exercise list page: the binding reads ExercisesViewModel, and a MainListAdapter draws
 * the rows.
 */
package com.soldeto.spartan.main.exercises

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soldeto.spartan.base.BaseFragment
import com.soldeto.spartan.data.Exercise
import com.soldeto.spartan.databinding.MainPageExercisesBinding
import com.soldeto.spartan.main.MainListAdapter
import com.soldeto.spartan.main.MainViewModel

class ExercisesFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vm = obtainViewModel(ExercisesViewModel::class.java)
        return MainPageExercisesBinding.inflate(inflater, container, false).apply {
            viewmodel = vm
            // Without a lifecycle owner, the binding can't follow the LiveData it reads.
            lifecycleOwner = viewLifecycleOwner
            // No exercise is ever locked. A tap posts the exercise to openExerciseEvent for
            // whatever observes it.
            list.adapter = MainListAdapter<Exercise>({ it.name }, { false }) { vm.openExerciseEvent.value = it }
            // No content yet: fetch it again (the page reloads after the sync)
            errorButton.setOnClickListener { obtainViewModel(MainViewModel::class.java).sync() }
        }.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = ExercisesFragment()
    }
}
