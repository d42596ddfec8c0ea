// Stand-in for the StreamAMG PlayKit models (com.streamamg:amg_playkit): player state, media item.
package com.streamamg.amg_playkit.models

enum class AMGPlayerState { Idle, Loaded, Ready, Playing, Pause, Ended }

data class AMGPlayKitState(val state: AMGPlayerState)

data class AMGMediaItem(val title: String?)
