package com.soldeto.spartan.data.source

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.data.source.remote.response.ResponseResponse
import com.soldeto.spartan.data.source.remote.user.UserRemoteDataSource
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's content (exercises, workouts, plans, packages) as the server last sent it. Stored as
 * JSON in Hawk, so the pages have something to show offline.
 */
class ContentRepository(context: Context) {

    private val remote = UserRemoteDataSource(context)
    private val listeners = CopyOnWriteArrayList<() -> Unit>()
    @Volatile
    private var cached: ResponseResponse? = null

    /** Fetches the content and stores it; a failure throws and leaves the stored content. */
    fun sync() {
        val json = remote.call("content", null, null)
        cached = remote.gson.fromJson(json, ResponseResponse::class.java)
        Hawk.put(KEY, json)
        Handler(Looper.getMainLooper()).post { listeners.forEach { it() } }
    }

    fun content(): ResponseResponse? {
        if (cached == null) {
            cached = Hawk.get<String>(KEY)?.let { remote.gson.fromJson(it, ResponseResponse::class.java) }
        }
        return cached
    }

    /** [listener] runs on the main thread after each successful sync. */
    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }

    companion object {
        private const val KEY = "content"
    }
}
