/*
 * Turns a LazyListState into a load-more trigger. A remembered derived Boolean becomes true once
 * the last visible item sits within `threshold` items of the end. A launched effect watches that
 * flag and calls the callback on each change from false to true. applyOnLoadMoreRequested installs
 * this and returns the same state so calls can be chained.
 */
package com.belralin.icutils.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Adds [onLoadMore] trigger when the end of [LazyList] is reached.
 */
@Composable
fun LazyListState.applyOnLoadMoreRequested(
    key: Any? = this,
    threshold: Int = 2,
    onLoadMore: () -> Unit
): LazyListState {
    onLoadMoreRequested(key, threshold, onLoadMore)
    return this
}

@Composable
internal fun LazyListState.loadMoreState(
    key: Any? = this,
    threshold: Int = 2
): State<Boolean> {
    // The derived state is rebuilt only when key changes, and key defaults to the list state
    // itself.
    return remember(key) {
        derivedStateOf {
            val totalItemsNumber = layoutInfo.totalItemsCount
            val lastVisibleItemIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index

            // With 20 items and threshold 2, last index 18 gives 19 > 18, which is true, while
            // index 17 gives 18 > 18, which is false; an empty list never triggers.
            totalItemsNumber != 0 && lastVisibleItemIndex != null &&
                lastVisibleItemIndex + 1 > (totalItemsNumber - threshold)
        }
    }
}

@Composable
internal fun LazyListState.onLoadMoreRequested(
    key: Any? = this,
    threshold: Int = 2,
    onLoadMore: () -> Unit
) {
    val shouldLoadMore = loadMoreState(key, threshold)
    LaunchedEffect(shouldLoadMore) {
        // distinctUntilChanged fires once per transition, so the callback runs again only after
        // the flag drops back to false, for example when more items arrive.
        snapshotFlow { shouldLoadMore.value }.distinctUntilChanged().collect { shouldLoad ->
            if (shouldLoad) {
                onLoadMore()
            }
        }
    }
}
