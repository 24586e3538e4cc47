package com.soldeto.spartan.util

import android.content.Context
import android.util.Log
import com.orhanobut.hawk.Hawk

/** Counts the app's events on the device and writes them to the log. */
class Analytics(private val context: Context) {

    fun makeEvent(name: String) {
        Hawk.put(KEY + name, Hawk.get(KEY + name, 0) + 1)
        Log.i(TAG, "$name (${context.packageName})")
    }

    /** A tap on a "go pro" button; [source] is where it was. */
    fun makeGoProEvent(source: String) {
        makeEvent("go_pro_$source")
    }

    companion object {
        private const val TAG = "Analytics"
        const val KEY = "event_"
    }
}
