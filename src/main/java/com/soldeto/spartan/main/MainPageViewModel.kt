package com.soldeto.spartan.main

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.AndroidViewModel
import com.soldeto.spartan.Injection
import com.soldeto.spartan.R

/**
 * A main page's items as its binding reads them (mItems, mError: no items, the error panel's
 * texts), reloaded after each content sync. Subclasses call [load] for the first fill (at init or start()).
 */
abstract class MainPageViewModel<T>(app: Application, titleRes: Int, desRes: Int) : AndroidViewModel(app) {
    @JvmField val mItems = ObservableArrayList<T>()
    @JvmField val mError = ObservableBoolean(false)
    val errorTitle: String = app.getString(titleRes)
    val errorDes: String = app.getString(desRes)
    val errorButton: String = app.getString(R.string.main_error_retry)
    val errorIcon = R.drawable.ic_sync

    private val content = Injection.provideContentRepository(app)
    private val onSync: () -> Unit = { load() }

    init {
        content.addListener(onSync)
    }

    override fun onCleared() {
        content.removeListener(onSync)
    }

    protected abstract fun items(): List<T>

    protected fun load() {
        mItems.clear()
        mItems.addAll(items())
        mError.set(mItems.isEmpty())
    }
}
