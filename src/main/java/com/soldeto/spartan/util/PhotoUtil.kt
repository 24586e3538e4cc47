/*
 * Runs the camera capture for progress photos in three steps. dispatchTakePictureIntent either
 * asks for the camera permission or starts the camera app, which writes to one fixed pending file
 * shared through a FileProvider. onRequestPermissionsResult dispatches again once the permission
 * is granted. onActivityResult renames a non-empty pending file to a timestamped name and records
 * its path in the shared preferences manager. The fragment must forward both result callbacks
 * here, because the request codes are the only link between the steps.
 */
package com.soldeto.spartan.util

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.soldeto.spartan.Injection
import com.soldeto.spartan.R
import java.io.File

/** Progress photos taken with the camera app, kept under filesDir/progress. */
object PhotoUtil {

    const val RC_TAKE_PHOTO = 301
    const val RC_CAMERA_PERMISSION = 302

    /** The camera writes here; a photo that arrives is renamed, so no state outlives the app. */
    private fun pending(ctx: Context) = File(ctx.filesDir, "progress/pending.jpg")

    @JvmStatic
    fun dispatchTakePictureIntent(fragment: Fragment) {
        val ctx = fragment.requireContext()
        // Without the permission the method ends here; the answer arrives in
        // onRequestPermissionsResult, which calls this method again.
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), RC_CAMERA_PERMISSION)
            return
        }
        // Clears any leftover pending file first, so a stale photo cannot pass the non-empty check
        // in onActivityResult.
        val file = pending(ctx).apply { parentFile?.mkdirs(); delete() }
        // The authority is the package name plus ".photos" and must match the app's declared
        // FileProvider, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(ctx, ctx.packageName + ".photos", file)
        // The grant flags let the camera app write to this content URI, because it cannot reach
        // filesDir directly.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            fragment.startActivityForResult(intent, RC_TAKE_PHOTO)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(ctx, R.string.progress_noCamera, Toast.LENGTH_SHORT).show()
        }
    }

    /** True when this was the camera's result and a new photo was stored. */
    @JvmStatic
    fun onActivityResult(ctx: Context, requestCode: Int, resultCode: Int): Boolean {
        if (requestCode != RC_TAKE_PHOTO) return false
        val file = pending(ctx)
        // A cancelled capture, or a camera app that left no file or an empty one, discards the
        // pending file and reports no photo.
        if (resultCode != Activity.RESULT_OK || !file.exists() || file.length() == 0L) {
            file.delete()
            return false
        }
        // Example: a result at 1234 ms becomes IMG_1234.jpg in the same progress folder as the
        // pending file.
        val photo = File(file.parentFile, "IMG_${System.currentTimeMillis()}.jpg")
        // When the rename fails, nothing is recorded and the pending file stays until the next
        // dispatch deletes it.
        if (!file.renameTo(photo)) return false
        Injection.provideSharedPrefManager(ctx).addImage(photo.absolutePath)
        return true
    }

    @JvmStatic
    fun onRequestPermissionsResult(fragment: Fragment, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only a non-empty result with every permission granted dispatches again; an empty
        // grantResults, from an interrupted request, does nothing.
        if (requestCode == RC_CAMERA_PERMISSION && grantResults.isNotEmpty()
                && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            dispatchTakePictureIntent(fragment)
        }
    }
}
