package com.selsatix.app.base

import androidx.fragment.app.Fragment

/**
 * A page that loads its data only when it is first shown (resumed), not when it is created.
 */
abstract class LazyLoadFragment : Fragment() {

    private var isLoaded = false

    abstract fun lazyLoadData()

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isLoaded = false
    }
}
