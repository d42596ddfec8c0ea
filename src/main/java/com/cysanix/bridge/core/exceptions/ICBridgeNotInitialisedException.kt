package com.cysanix.bridge.core.exceptions

/** Thrown when the repository is read before ICBridge.init has run. */
class ICBridgeNotInitialisedException : IllegalStateException("ICBridge has not been initialised")
