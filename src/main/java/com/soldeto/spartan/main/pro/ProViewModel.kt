package com.soldeto.spartan.main.pro

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson

class ProViewModel(app: Application) : AndroidViewModel(app) {

    /** The parsed assets file pro/content.json: "pages" (pager) and "features"."features" (dialog). */
    val content = MutableLiveData<Map<String, Any>>()

    val currentPage = MutableLiveData(0)

    fun start() {
        if (content.value == null) content.value = load(getApplication())
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun load(ctx: Context): Map<String, Any> =
            ctx.assets.open("pro/content.json").reader().use { Gson().fromJson(it, Map::class.java) } as Map<String, Any>

        /** The pager's pages; ProAdapter reads them itself since ProFragment hands it only a context. */
        @Suppress("UNCHECKED_CAST")
        fun pages(ctx: Context) = load(ctx)["pages"] as List<Map<String, String>>
    }
}
