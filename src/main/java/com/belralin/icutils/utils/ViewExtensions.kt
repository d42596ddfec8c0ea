package com.belralin.icutils.utils

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shows [view] and hides every other view of the list. */
fun List<View>.showOnly(view: View) = forEach { it.setVisible(it == view) }

fun showToast(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

/** A colour light enough to need dark text on it. */
fun Int.isLight(): Boolean = ColorUtils.calculateLuminance(this) > 0.5

fun <T> LiveData<T>.observe(owner: LifecycleOwner, onChanged: (T) -> Unit) = observe(owner) { t: T -> onChanged(t) }

/** A ViewModel whose Rx subscriptions end with it. */
abstract class BaseViewModel : ViewModel() {
    protected val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}

object ValueUtils {
    fun <T> isOneOf(value: T, values: Array<T>): Boolean = value in values
}
