/*
 * Shows one exercise, looked up by the id extra, and closes at once when the view model finds
 * none. The image view appears only when the exercise has an image.
 */
package com.soldeto.spartan.view_exercise

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory
import com.soldeto.spartan.base.BaseActivity

/** One exercise: its image, name and description. */
class ViewExerciseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as id 0. A null exercise finishes the activity before any layout
        // is set.
        val exercise = ViewModelFactory.obtainViewModel(this, ViewExerciseViewModel::class.java)
                .getExercise(intent.getIntExtra(EXTRA_ID, 0)) ?: return finish()
        setContentView(R.layout.view_item_act)
        findViewById<TextView>(R.id.tv_title).text = exercise.name
        findViewById<TextView>(R.id.tv_description).text = exercise.description
        if (exercise.image.isNotEmpty()) {
            val image = findViewById<ImageView>(R.id.iv_image)
            image.visibility = View.VISIBLE
            // The content names an asset path or a full address
            Glide.with(this).load(if ("://" in exercise.image) exercise.image else "file:///android_asset/${exercise.image}").into(image)
        }
    }

    companion object {
        private const val EXTRA_ID = "id"

        /**
         * Starts this screen for the given id without asking for a result.
         */
        @JvmStatic
        fun startActivity(activity: Activity, id: Int) =
                activity.startActivity(Intent(activity, ViewExerciseActivity::class.java).putExtra(EXTRA_ID, id))
    }
}
