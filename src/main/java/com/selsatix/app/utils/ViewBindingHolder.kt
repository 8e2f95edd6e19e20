package com.selsatix.app.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * Holds a fragment's view binding for as long as the fragment's view lives.
 */
interface ViewBindingHolder<T : ViewBinding> {

    /**
     * The binding, or null outside the life of the fragment's view.
     */
    val binding: T?

    /**
     * Keeps binding until the fragment's view is destroyed, runs onBound on it and returns its root
     * for onCreateView.
     */
    fun initBinding(binding: T, fragment: Fragment, onBound: (T.() -> Unit)? = null): View
}

class ViewBindingHolderImpl<T : ViewBinding> : ViewBindingHolder<T>, LifecycleEventObserver {

    override var binding: T? = null

    override fun initBinding(binding: T, fragment: Fragment, onBound: (T.() -> Unit)?): View {
        this.binding = binding
        fragment.viewLifecycleOwner.lifecycle.addObserver(this)
        onBound?.invoke(binding)
        return binding.root
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            binding = null
        }
    }
}
