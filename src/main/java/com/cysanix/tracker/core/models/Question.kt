package com.cysanix.tracker.core.models

/**
 * A prediction question, as carried by BroadcastPrediction.
 */
open class Question
