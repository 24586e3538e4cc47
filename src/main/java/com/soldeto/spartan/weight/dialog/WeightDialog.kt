/*
 * Collects one weight in an AlertDialog and saves it through WeightDialogViewModel when Save is
 * tapped with a positive number. The action given to setDismissAction runs from onDismiss, after
 * Save's handler, whether the dialog closes by Save, by Cancel or from outside.
 */
package com.soldeto.spartan.weight.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.soldeto.spartan.R
import com.soldeto.spartan.ViewModelFactory

/** Asks for the weight in kg; Save stores it. The dismiss action runs however the dialog closes. */
class WeightDialog : DialogFragment() {

    /**
     * Kept only in this instance and not saved with the fragment state, so a dialog recreated
     * after a configuration change has no action.
     */
    private var dismissAction: Runnable? = null

    fun setDismissAction(action: Runnable) {
        dismissAction = action
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            setHint(R.string.weight_hint)
        }
        return AlertDialog.Builder(requireContext())
                .setTitle(R.string.weight_add)
                .setView(FrameLayout(requireContext()).apply {
                    // Converts 20 dp to pixels; for example, at density 3 the sides get 60 px and
                    // the top gets 30 px.
                    val pad = (20 * resources.displayMetrics.density).toInt()
                    setPadding(pad, pad / 2, pad, 0)
                    addView(input)
                })
                .setPositiveButton(R.string.weight_save) { _, _ ->
                    input.text.toString().replace(',', '.').toFloatOrNull()?.takeIf { it > 0 }?.let {
                        // Reached only when the text, with a comma read as a decimal point, parses
                        // to a value above zero. For example, "72,5" saves 72.5, while "", "0" or
                        // "abc" save nothing and the dialog still closes. The view model is scoped
                        // to the activity.
                        ViewModelFactory.obtainViewModel(requireActivity(), WeightDialogViewModel::class.java).save(it)
                    }
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework's own dismissal; when no action was set, this does nothing.
        dismissAction?.run()
    }
}
