/*
 * Shows a confirmation dialog with the given title and message. Only OK calls the callback; Cancel
 * just closes the dialog.
 */
package com.soldeto.spartan.util

import android.content.Context
import androidx.appcompat.app.AlertDialog

object DialogUtil {

    interface Callback {
        fun onPositive()
    }

    @JvmStatic
    fun areYouSure(context: Context, titleRes: Int, descRes: Int, callback: Callback) {
        AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setMessage(descRes)
                .setPositiveButton(android.R.string.ok) { _, _ -> callback.onPositive() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }
}
