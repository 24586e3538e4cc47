package com.soldeto.spartan.tutorial

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.doOnLayout
import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.R

/** One-time hints: a small popup above a button of the main screen. */
object TutorialUtil {

    @JvmStatic
    fun showWorkoutTutorial(activity: Activity, anchor: View, onDismiss: Runnable) =
            show(activity, anchor, "tutorial_workouts", R.string.tutorial_workouts, onDismiss)

    @JvmStatic
    fun showTrainingPlansTutorial(activity: Activity, anchor: View, onDismiss: Runnable) =
            show(activity, anchor, "tutorial_plans", R.string.tutorial_plans, onDismiss)

    /** Once per [key]; [onDismiss] runs when the popup goes (a tap on it or outside, or back). */
    private fun show(activity: Activity, anchor: View, key: String, text: Int, onDismiss: Runnable) {
        if (Hawk.get(key, false) || activity.isFinishing) return
        Hawk.put(key, true)
        val pad = (16 * activity.resources.displayMetrics.density).toInt()
        val view = TextView(activity).apply {
            setText(text)
            setTextColor(Color.WHITE)
            setBackgroundResource(R.drawable.tutorial_bg)
            setPadding(pad, pad, pad, pad)
            maxWidth = pad * 16
        }
        val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.isOutsideTouchable = true
        popup.setOnDismissListener { onDismiss.run() }
        view.setOnClickListener { popup.dismiss() }
        // Right-aligned with the anchor, just above it, once the anchor is laid out (a FAB shown
        // in this frame is not yet)
        anchor.doOnLayout {
            val at = IntArray(2)
            anchor.getLocationInWindow(at)
            val root = anchor.rootView
            popup.showAtLocation(anchor, Gravity.BOTTOM or Gravity.END, root.width - at[0] - anchor.width, root.height - at[1] + pad / 2)
        }
    }
}
