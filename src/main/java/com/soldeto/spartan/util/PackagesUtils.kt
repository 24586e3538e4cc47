/*
 * Reports whether a package is installed by asking the package manager for its info and treating
 * NameNotFoundException as not installed.
 */
package com.soldeto.spartan.util

import android.content.Context
import android.content.pm.PackageManager

object PackagesUtils {

    @JvmStatic
    fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
