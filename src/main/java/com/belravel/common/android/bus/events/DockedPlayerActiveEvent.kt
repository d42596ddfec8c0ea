package com.belravel.common.android.bus.events

/** A docked player was shown (true) or closed (false). */
class DockedPlayerActiveEvent(val isActive: Boolean)
