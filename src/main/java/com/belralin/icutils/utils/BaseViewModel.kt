/*
 * Subclasses add each subscription to disposables. onCleared disposes them all with clear, which
 * leaves the container itself reusable.
 */
package com.belralin.icutils.utils

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/** A ViewModel whose Rx subscriptions end with it. */
abstract class BaseViewModel : ViewModel() {
    val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
