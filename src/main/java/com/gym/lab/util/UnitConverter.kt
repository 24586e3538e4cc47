/*
 * Converts weight between kilograms and pounds with a factor of 2.2, height between centimetres
 * and feet, and screen pixels to and from dp.
 */
package com.gym.lab.util

import android.content.Context
import android.util.DisplayMetrics

object UnitConverter {
    // Weight conversions
    fun kgToLbs(weightInKg: Double): Double = weightInKg* 2.2

    fun lbsToKg(weightInLbs: Double): Double =  weightInLbs / 2.2

    // Height conversions
    fun cmToFeet(heightInCm: Double): Double = heightInCm/ 30.48

    fun feetToCm(heightInFeet: Double): Double = heightInFeet* 30.48

    fun pxToDp(pixels: Float, context: Context): Float {
        val density = context.resources.displayMetrics.densityDpi.toFloat()
        // The scale is densityDpi over the 160 dpi default, so at 480 dpi, 300 px gives 100 dp.
        return pixels / (density / DisplayMetrics.DENSITY_DEFAULT)
    }

    fun dpToPx(dp: Float, context: Context): Float {
        val density = context.resources.displayMetrics.densityDpi.toFloat()
        return dp * (density / DisplayMetrics.DENSITY_DEFAULT)
    }
}
