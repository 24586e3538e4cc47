/*
 * Shows the plan questions and keeps the answers in the CustomPlanSetupViewModel shared with the
 * activity. When the view is made, the radio group and the day picker are filled from the view
 * model's goal and days. The Next button reads them back, stores them and navigates to the process
 * destination.
 */
package com.soldeto.spartan.custom_plan_setup.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.RadioGroup
import androidx.navigation.fragment.findNavController
import com.soldeto.spartan.R
import com.soldeto.spartan.base.BaseFragment
import com.soldeto.spartan.custom_plan_setup.CustomPlanSetupViewModel

/** The answers the plan is made for: a goal and the training days per week. */
class CustomPlanSetupQuestionsFragment : BaseFragment() {

    /**
     * Radio ids by position: index i stands for CustomPlanSetupViewModel.GOALS[i], so both lists
     * must keep the same order and length.
     */
    private val goalIds = listOf(R.id.rbGoal0, R.id.rbGoal1, R.id.rbGoal2)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.custom_plan_setup_questions_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = obtainViewModel(CustomPlanSetupViewModel::class.java)
        val goals = view.findViewById<RadioGroup>(R.id.rgGoal)
        // The view model's goal must be one of GOALS, because indexOf gives -1 otherwise and the
        // list lookup throws.
        goals.check(goalIds[CustomPlanSetupViewModel.GOALS.indexOf(viewModel.goal)])
        val days = view.findViewById<NumberPicker>(R.id.npDays).apply {
            minValue = 1
            maxValue = 7
            value = viewModel.days
        }
        view.findViewById<View>(R.id.btNext).setOnClickListener {
            // The group was checked above, so a button is selected here and its position picks the
            // goal, e.g. rbGoal1 gives GOALS[1].
            viewModel.goal = CustomPlanSetupViewModel.GOALS[goalIds.indexOf(goals.checkedRadioButtonId)]
            viewModel.days = days.value
            findNavController().navigate(R.id.action_process)
        }
    }
}
