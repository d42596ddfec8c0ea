/*
 * Keeps a screen state holding one optional code string, exposed as a read-only StateFlow over a
 * private MutableStateFlow that starts with a null code.
 */
package com.cysanix.bridge.ui.compose.sheets.liveblog

import androidx.lifecycle.ViewModel
import com.belralin.icutils.utils.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class BridgeLiveBlogViewModel(
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    data class ViewState(
        val code: String? = null
    )

    private val mutableState = MutableStateFlow(ViewState())
    val state = mutableState.asStateFlow()

}
