/*
 * Passes package lookups by id straight to the package repository; the activity handles a null
 * result.
 */
package com.soldeto.spartan.view_package

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.soldeto.spartan.data.ShopPackage
import com.soldeto.spartan.data.source.PackageRepository

class ViewPackageViewModel(app: Application, private val repository: PackageRepository) : AndroidViewModel(app) {

    fun getPackage(id: Int): ShopPackage? = repository.getPackage(id)
}
