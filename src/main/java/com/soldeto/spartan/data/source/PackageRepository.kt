package com.soldeto.spartan.data.source

import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.SpartanApplication
import com.soldeto.spartan.data.ShopPackage
import com.soldeto.spartan.data.source.local.SharedPrefManager

/** The shop's packages and which of them the user owns. */
class PackageRepository(private val content: ContentRepository, private val prefs: SharedPrefManager) {

    fun getPackages(): List<ShopPackage> = content.content()?.packages.orEmpty()
            .map { ShopPackage(it.id, it.sku, it.name, it.description ?: "", isUnlocked(it.id)) }

    fun getPackage(id: Int): ShopPackage? = getPackages().firstOrNull { it.id == id }

    /** Records bought packages by their skus. */
    fun unlock(skus: List<String>) {
        Hawk.put(KEY, (unlockedSkus() + skus).distinct())
    }

    /** Free items (package 0), bought packages, and everything for a subscriber of the pro app. */
    fun isUnlocked(packageId: Int): Boolean {
        if (packageId == 0 || (SpartanApplication.IS_PRO && prefs.isSub())) return true
        val sku = content.content()?.packages.orEmpty().firstOrNull { it.id == packageId }?.sku
        return sku != null && sku in unlockedSkus()
    }

    private fun unlockedSkus(): List<String> = Hawk.get(KEY, emptyList())

    companion object {
        private const val KEY = "unlocked_skus"
    }
}
