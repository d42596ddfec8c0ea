// Stand-in for the StreamAMG PlayKit listener (com.streamamg:amg_playkit).
package com.streamamg.amg_playkit.interfaces

import com.streamamg.amg_playkit.models.AMGPlayKitState

interface AMGPlayKitListener {
    fun playEventOccurred(state: AMGPlayKitState) {}
    fun stopEventOccurred(state: AMGPlayKitState) {}
    fun loadChangeStateOccurred(state: AMGPlayKitState) {}
}
