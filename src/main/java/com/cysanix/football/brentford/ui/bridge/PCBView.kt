/*
 * Hosts a ComposeView inside a FrameLayout so that classic view layouts can show one themed
 * content block. The block is held in Compose state, and setPCB swaps it.
 */
package com.cysanix.football.brentford.ui.bridge

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.blocks.BridgeBlockLayout
import com.cysanix.bridge.ui.compose.LocalBridgeThemeScope

class PCBView (context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0): FrameLayout(context, attributeSet, defStyle) {

    /**
     * This is Compose state read inside setContent, so assigning a new value through setPCB makes
     * the content recompose with the new block.
     */
    private val pcb = mutableStateOf<ContentBlock?>(null)

    init {
        ComposeView(context).apply {
            setContent {
                // A null block composes nothing, leaving the frame empty but still attached.
                if (pcb.value != null) {
                    BrentfordBridgeTheme {
                        BridgeBlockLayout(
                            scope = LocalBridgeThemeScope.current,
                            modifier = Modifier.fillMaxWidth(),
                            contentBlock = pcb.value!!
                        )
                    }
                }
            }
            // The ComposeView is added as the only child of this frame during construction, before
            // setPCB is ever called.
            this@PCBView.addView(this)
        }
    }

    fun setPCB(value: ContentBlock?) {
        pcb.value = value
    }
}
