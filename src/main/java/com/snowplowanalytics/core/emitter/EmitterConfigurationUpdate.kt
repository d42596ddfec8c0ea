/*
 * Wraps an optional source EmitterConfiguration set through k and answers each getter from that
 * source, unless no source is set or the getter's own flag is true, in which case the inherited
 * value is returned. f and g never fall back and return null without a source.
 */
package com.snowplowanalytics.core.emitter

import com.snowplowanalytics.snowplow.configuration.EmitterConfiguration
import com.snowplowanalytics.snowplow.emitter.BufferOption
import pm.b_2
import tm.g_2

/**
 * Emitter configuration that defers to a wrapped source configuration
 * where one is set and the matching flag is off.
 */
class EmitterConfigurationUpdate : EmitterConfiguration() {
    /**
     * When null, every flagged getter returns the inherited value.
     */
    private var K: EmitterConfiguration? = null
    private var L = false
    private var M = false
    private var N = false
    private var O = false
    private var P = false
    private var Q = false
    private var R = false
    private var S = false

    override fun a(): BufferOption? {
        // M true keeps the inherited buffer option even with a source present; every other flagged
        // getter follows its own flag the same way.
        return if (K != null && !M) {
            K!!.a()
        } else super.a()
    }

    override fun b(): Long {
        return if (K != null && !P) {
            K!!.b()
        } else super.b()
    }

    override fun c(): Long {
        return if (K != null && !Q) {
            K!!.c()
        } else super.c()
    }

    override fun d(): Map<*, *>? {
        return if (K != null && !R) {
            K!!.d()
        } else super.d()
    }

    override fun e(): Int {
        return if (K != null && !N) {
            K!!.e()
        } else super.e()
    }

    override fun f(): b_2? {
        if (K == null) {
            return null
        }
        return K!!.f()
    }

    override fun g(): g_2? {
        if (K != null) {
            return K!!.g()
        }
        return null
    }

    override fun h(): Boolean {
        return if (K != null && !S) {
            K!!.h()
        } else super.h()
    }

    override fun i(): Int {
        return if (K != null && !O) {
            K!!.i()
        } else super.i()
    }

    fun j(): Boolean {
        return L
    }

    /**
     * Passing null restores the inherited values.
     */
    fun k(configuration: EmitterConfiguration?) {
        K = configuration
    }
}
