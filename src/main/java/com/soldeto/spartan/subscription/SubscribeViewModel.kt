package com.soldeto.spartan.subscription

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.soldeto.spartan.SingleLiveEvent

class SubscribeViewModel(app: Application) : AndroidViewModel(app) {

    /** The sku of the plan tapped; one-off, so a recreated activity does not buy again. */
    val mOnSubscribeClick: MutableLiveData<String> = SingleLiveEvent()

    /** Store prices, set once billing has them. */
    val mOneMonthPrice = ObservableField<String>()
    val mThreeMonthPrice = ObservableField<String>()
    val mSixMonthPrice = ObservableField<String>()
}
