/*
 * Opens a URL in whatever app handles it. When no app can, the URL is shown in a toast instead.
 */
package com.soldeto.spartan.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

object LinkUtils {

    @JvmStatic
    fun openLink(context: Context, url: String) {
        try {
            // NEW_TASK lets a context that is not an activity start the view intent.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, url, Toast.LENGTH_SHORT).show()
        }
    }
}
