package com.soldeto.spartan.main.pro

import android.content.Context
import com.soldeto.spartan.util.Bindings

/** The feature rows of ProDialog; MainProDialogBinding hands them over through setItems. */
class ProFeaturesAdapter(ctx: Context) : ProAdapter(ctx, emptyList(), false), Bindings.ItemsAdapter {

    @Suppress("UNCHECKED_CAST")
    override fun setItems(items: List<*>) {
        rows = items as List<Map<String, String>>
        notifyDataSetChanged()
    }
}
