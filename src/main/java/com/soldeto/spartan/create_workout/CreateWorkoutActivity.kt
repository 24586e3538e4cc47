/*
 * Builds a workout from a name field and a checkbox list of exercises, saves it through
 * EditWorkoutViewModel and returns RESULT_OK with the caller's type string.
 * ChooseExercisesViewModel owns the exercise list and the set of chosen ids, and the adapter edits
 * that set directly. A nonzero id extra prefills the name and exercises once from that workout.
 * Save checks the name first, then the selection, before writing. Both companion starters open it
 * for a result with the main screen's workouts request code.
 */
package com.soldeto.spartan.create_workout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.base.BaseActivity
import com.soldeto.spartan.create_workout.exercises.ChooseExercisesAdapter
import com.soldeto.spartan.create_workout.exercises.ChooseExercisesViewModel
import com.soldeto.spartan.create_workout.workout.EditWorkoutViewModel
import com.soldeto.spartan.databinding.CreateWorkoutChooseFragBinding
import com.soldeto.spartan.main.MainScreenActivity

/** A name and the chosen exercises make a new workout; id != 0 starts from that workout's (a clone). */
class CreateWorkoutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.create_workout_act)
        // Both view models are scoped to this activity, so the chosen set survives rotation.
        val choose = ViewModelFactory.obtainViewModel(this, ChooseExercisesViewModel::class.java)
        val edit = ViewModelFactory.obtainViewModel(this, EditWorkoutViewModel::class.java)
        val name = findViewById<EditText>(R.id.et_name)

        val id = intent.getIntExtra(EXTRA_ID, 0)
        // Only on first creation: after rotation the field restores its own text and the set is
        // kept, so prefilling again would bring back exercises the user had unchecked; a null
        // workout leaves the form empty.
        if (savedInstanceState == null && id != 0) edit.getWorkout(id)?.let {
            name.setText(it.name)
            choose.selected.addAll(it.exercises)
        }

        CreateWorkoutChooseFragBinding.inflate(layoutInflater, findViewById<FrameLayout>(R.id.container), true).apply {
            // The adapter gets the view model's set itself, not a copy, so the checks made in the
            // list are what save reads.
            list.adapter = ChooseExercisesAdapter(choose.selected)
            viewmodel = choose
            errorButton.setOnClickListener { choose.retry() }
        }
        // Clears and refills the list from the repository on each onCreate, and turns on the error
        // state when it comes back empty.
        choose.start()

        findViewById<View>(R.id.bt_save).setOnClickListener {
            // Trimmed, so a name of only spaces counts as empty.
            val text = name.text.toString().trim()
            when {
                text.isEmpty() -> name.error = getString(R.string.createWorkout_nameError)
                choose.selected.isEmpty() -> Toast.makeText(this, R.string.createWorkout_noExercises, Toast.LENGTH_SHORT).show()
                else -> {
                    // toList keeps the set's order: prefilled exercises first, then those checked
                    // later.
                    edit.save(text, choose.selected.toList())
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_TYPE, intent.getStringExtra(EXTRA_TYPE)))
                    finish()
                }
            }
        }
    }

    companion object {
        private const val EXTRA_ID = "id"
        private const val EXTRA_TYPE = "type"

        private fun intent(activity: Activity, id: Int, type: String) =
                Intent(activity, CreateWorkoutActivity::class.java).putExtra(EXTRA_ID, id).putExtra(EXTRA_TYPE, type)

        /** [interstitial]: the ad flow asks for an interstitial first; the ad stand-in has none, so it just opens. */
        @JvmStatic
        fun startActivity(activity: Activity, id: Int, type: String, interstitial: Boolean) =
                activity.startActivityForResult(intent(activity, id, type), MainScreenActivity.RC_WORKOUTS)

        /** Opens growing out of [view] (the main screen's button). */
        @JvmStatic
        fun startActivityCircular(activity: Activity, id: Int, view: View) =
                activity.startActivityForResult(intent(activity, id, "ADD"), MainScreenActivity.RC_WORKOUTS,
                        ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.width, view.height).toBundle())
    }
}
