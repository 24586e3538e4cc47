/*
 * Holds the photo paths from shared preferences as LiveData.
 */
package com.soldeto.spartan.images

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.spartan.Injection

/** The progress photos (file paths), oldest first. */
class ImagesViewModel(app: Application) : AndroidViewModel(app) {

    private val prefs = Injection.provideSharedPrefManager(app)

    val images = MutableLiveData(prefs.getImages())

    /**
     * Re-reads the paths; setting value must happen on the main thread.
     */
    fun refresh() {
        images.value = prefs.getImages()
    }
}
