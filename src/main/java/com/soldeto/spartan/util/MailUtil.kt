/*
 * Opens a mail app addressed to the support address from resources, with the app name as subject.
 * If none can handle it, the address is shown in a toast.
 */
package com.soldeto.spartan.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.soldeto.spartan.R

object MailUtil {

    /** Opens a mail to the app's support address. */
    @JvmStatic
    fun contact(context: Context) {
        // ACTION_SENDTO with a mailto: URI is answered only by apps that handle mailto links.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.support_email)))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // With no mail app, the toast shows the address so the user can still write to it.
            Toast.makeText(context, context.getString(R.string.support_email), Toast.LENGTH_SHORT).show()
        }
    }
}
