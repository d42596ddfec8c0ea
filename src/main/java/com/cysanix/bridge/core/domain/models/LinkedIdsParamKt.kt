/*
 * Applies the lambda to a new LinkedIdsParamBuilder, returning its built LinkedIdsParam.
 */
@file:JvmName("LinkedIdsParamKt")

package com.cysanix.bridge.core.domain.models

fun buildLinkedIdsParam(builderAction: LinkedIdsParamBuilder.() -> Unit): LinkedIdsParam {
    return LinkedIdsParamBuilder().also(builderAction).build()
}
