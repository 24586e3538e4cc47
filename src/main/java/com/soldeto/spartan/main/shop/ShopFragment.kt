/*
 * Builds the shop page from a data-bound layout whose view model is ShopViewModel. Packages are
 * loaded before binding. A tap on a list item puts that package's id into openPackageEvent for
 * whoever observes it.
 */
package com.soldeto.spartan.main.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.soldeto.spartan.base.BaseFragment
import com.soldeto.spartan.data.ShopPackage
import com.soldeto.spartan.databinding.MainPageShopBinding
import com.soldeto.spartan.main.MainListAdapter

class ShopFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vm = obtainViewModel(ShopViewModel::class.java)
        vm.start()
        return MainPageShopBinding.inflate(inflater, container, false).apply {
            viewmodel = vm
            // Without a lifecycle owner the binding would not observe the view model's LiveData,
            // so the list would not update.
            lifecycleOwner = viewLifecycleOwner
            // The adapter gets each package's name, true for packages not yet purchased, and the
            // tap handler.
            list.adapter = MainListAdapter<ShopPackage>({ it.name }, { !it.isPurchased }) { vm.openPackageEvent.value = it.id }
        }.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = ShopFragment()
    }
}
