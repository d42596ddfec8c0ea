package com.belralin.icutils.utils.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding: set from onCreateView, or bound from the fragment's view on first read;
 * it lives as long as that view.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T> {
        private var binding: T? = null
        private var boundView: View? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val view = thisRef.requireView()
            if (binding == null || boundView !== view) setValue(thisRef, property, bind(view))
            return binding!!
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            binding = value
            boundView = value.root
        }
    }
