/*
 * Shows one workout, found by the host activity's EXTRA_ID, with its exercise names, and offers
 * three ways out. Finish logs the workout through the view model and restarts the main screen with
 * completion flags. Quit and delete instead reply RESULT_OK to the activity's caller with a "quit"
 * or "delete" flag. The delete button is shown only for a custom workout.
 */
package com.soldeto.spartan.z_workout.view_workout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.soldeto.spartan.R
import com.soldeto.spartan.SpartanActivity
import com.soldeto.spartan.base.BaseFragment
import com.soldeto.spartan.main.MainScreenActivity

/** The workout EXTRA_ID: finish it (logged), quit, or delete it when the user made it. */
class ViewWorkoutFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.view_workout_frag, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = obtainViewModel(ViewWorkoutViewModel::class.java)
        // The id comes from the activity's intent, not from fragment arguments. Without the extra
        // it reads 0, and an unknown workout finishes the activity.
        val workout = viewModel.getWorkout(requireActivity().intent.getIntExtra(SpartanActivity.EXTRA_ID, 0))
        if (workout == null) {
            requireActivity().finish()
            return
        }
        view.findViewById<TextView>(R.id.tvName).text = workout.name
        view.findViewById<TextView>(R.id.tvExercises).text = viewModel.exerciseNames(workout).joinToString("\n")
        view.findViewById<View>(R.id.btFinish).setOnClickListener {
            // This call must run before the intent is built, because it both logs the workout and
            // decides the value of EXTRA_PLAN_COMPLETED.
            val planCompleted = viewModel.finish(workout)
            // The main screen starts anew on the progress page (and what follows a completion)
            startActivity(Intent(requireContext(), MainScreenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra(MainScreenActivity.EXTRA_WORKOUT_COMPLETED, true)
                    .putExtra(MainScreenActivity.EXTRA_PLAN_COMPLETED, planCompleted))
            // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing main screen in the task,
            // and finishing here also removes the host activity.
            requireActivity().finish()
        }
        view.findViewById<View>(R.id.btQuit).setOnClickListener { done(Intent().putExtra("quit", true)) }
        view.findViewById<View>(R.id.btDelete).apply {
            // Non-custom workouts hide the button, so delete is reachable only for a workout the
            // user made.
            visibility = if (workout.custom) View.VISIBLE else View.GONE
            setOnClickListener {
                viewModel.delete(workout)
                done(Intent().putExtra("delete", true))
            }
        }
    }

    /**
     * Quit and delete both leave through here with RESULT_OK; only the extra key in the data
     * differs.
     */
    private fun done(data: Intent) = requireActivity().run {
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
