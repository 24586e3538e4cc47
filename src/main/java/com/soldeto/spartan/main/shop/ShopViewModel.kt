package com.soldeto.spartan.main.shop

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.soldeto.spartan.R
import com.soldeto.spartan.SingleLiveEvent
import com.soldeto.spartan.data.ShopPackage
import com.soldeto.spartan.data.source.PackageRepository
import com.soldeto.spartan.data.source.local.SharedPrefManager
import com.soldeto.spartan.main.MainPageViewModel

/** The shop's packages (the pro app's page 2); buying goes through MainScreenActivity's billing. */
class ShopViewModel(app: Application, private val repository: PackageRepository, prefs: SharedPrefManager) :
        MainPageViewModel<ShopPackage>(app, R.string.main_shopEmpty_title,
                if (prefs.isSub()) R.string.main_shopEmpty_desSub else R.string.main_empty_des) {

    val openPackageEvent = SingleLiveEvent<Int>()
    val purchasedCompletedEvent = SingleLiveEvent<Void>()
    /** The sku to buy. */
    val purchasedStartEvent = SingleLiveEvent<String>()

    override fun items() = repository.getPackages()

    fun start() = load()

    fun updatePackages() = load()

    /** Records the bought skus; tells the pages to reload when one of them unlocked something new. */
    fun unlockPackages(skus: List<String>) {
        val fresh = repository.getPackages().any { !it.isPurchased && it.sku in skus }
        repository.unlock(skus)
        if (fresh) purchasedCompletedEvent.call()
    }

    /** ViewPackageActivity returns RESULT_OK with the extra "sku" of the package to buy. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) data?.getStringExtra("sku")?.let { purchasedStartEvent.value = it }
    }
}
