/*
 * Turns a plain string into styled text by splitting it into bracketed and plain runs.
 */
package com.soldeto.spartan.view_nutrition_plan

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.soldeto.spartan.R

object ViewNutritionPlanBinding {

    /** Shows [text] with the parts between [ and ] in the accent colour (the brackets dropped). */
    @JvmStatic
    fun setAccentTags(textView: TextView, text: String?) {
        val out = SpannableStringBuilder()
        val accent = ContextCompat.getColor(textView.context, R.color.colorAccent)
        // The alternatives match, in order: a closed [..] group, a run with no "[", or a lone "["
        // with no closing "]". Example: "eat [oats] now [x" gives "eat ", then "oats" in accent,
        // then " now ", "[" and "x". Null text counts as empty.
        Regex("\\[([^\\]]*)]|[^\\[]+|\\[").findAll(text.orEmpty()).forEach {
            val tagged = it.groups[1]
            val start = out.length
            // Group 1 is null only for plain runs and a lone "[", which are copied exactly as
            // matched.
            out.append(tagged?.value ?: it.value)
            if (tagged != null) out.setSpan(ForegroundColorSpan(accent), start, out.length, 0)
        }
        textView.text = out
    }
}
