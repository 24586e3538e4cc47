package com.soldeto.spartan.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import com.soldeto.spartan.ViewModelFactory

open class BaseFragment : Fragment() {

    /** View models are shared with the activity, so fragments of one screen see the same one. */
    fun <T : AndroidViewModel> obtainViewModel(viewModelClass: Class<T>): T =
            ViewModelFactory.obtainViewModel(requireActivity(), viewModelClass)
}
