/*
 * indexOfFirstOrNull turns indexOfFirst's -1 into null. replaceWhere returns a new list and leaves
 * the receiver untouched, and isOneOf compares with equals.
 */
package com.belralin.icutils.utils

fun <T> T.isOneOf(vararg values: T): Boolean = this in values

inline fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? =
    indexOfFirst(predicate).takeIf { it >= 0 }

/** Each element matching the predicate is replaced by item. */
inline fun <T> List<T>.replaceWhere(item: T, predicate: (T) -> Boolean): List<T> =
    map { if (predicate(it)) item else it }
