/*
 * Holds at most one binding per fragment property. getValue reuses the cached binding, or binds
 * requireView() on the first read, which throws when the fragment has no view. An observer added
 * to each new view lifecycle clears the cache when that view is destroyed, so the next view gets a
 * fresh binding.
 */
package com.belralin.icutils.utils.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding: the one set in onCreateView, else bound from the view; dropped when
 * the view is destroyed.
 */
fun <T> Fragment.viewBinding(bind: (View) -> T): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T> {
        private var binding: T? = null

        init {
            // Registered when the property is created, before any view exists, so every later view
            // lifecycle gets its own observer. A null owner adds nothing.
            viewLifecycleOwnerLiveData.observeForever { owner ->
                owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        binding = null
                    }
                })
            }
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            binding ?: bind(thisRef.requireView()).also { binding = it }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            binding = value
        }
    }
