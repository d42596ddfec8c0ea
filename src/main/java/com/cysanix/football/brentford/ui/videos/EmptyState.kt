package com.cysanix.football.brentford.ui.videos

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cysanix.football.brentford.layouts.EmptyErrorStateLayout
import java.util.Locale
import resources.DrawableResources
import resources.StringResources

/** The videos hub with no live stream and no feed. */
@Composable
fun EmptyState() = EmptyErrorStateLayout(
    Modifier.fillMaxSize(),
    DrawableResources.videosEmptyIcon,
    stringResource(StringResources.videosEmptyTitle).uppercase(Locale.ROOT),
    stringResource(StringResources.videosEmptyMessage),
)
