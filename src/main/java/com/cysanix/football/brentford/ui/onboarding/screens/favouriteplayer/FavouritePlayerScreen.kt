/*
 * Renders an onboarding screen where the user picks a favourite player from a list held in the
 * view state, drawn over a full-screen background image. FavouritePlayerScreenContent stacks an
 * optional back button, the scrolling option list and a bottom continue button. The list reports
 * taps through onOptionSelected but never changes its own rows. Highlighting comes only from each
 * option's isSelected flag, so a tap shows no change until the caller supplies an updated view
 * state.
 */
package com.cysanix.football.brentford.ui.onboarding.screens.favouriteplayer

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import com.cysanix.football.brentford.ui.onboarding.layouts.AppButtonLayout
import com.cysanix.images.ui.AsyncUrlImageLayout
import com.cysanix.network2.core.resource.Resource
import parameters.ImageParameters
import playeroptions.FavouritePlayerOption
import resources.R
import theme.AppTheme

/**
 * Holds no state of its own: everything shown comes from viewState and buttonText, and every user
 * action is passed straight to the matching callback.
 */
@Composable
fun FavouritePlayerScreenContent(
    viewState: FavouritePlayerOptionsViewModel.ViewState,
    onBackClicked: (() -> Unit)?,
    onContinueClicked: () -> Unit,
    onOptionSelected: (FavouritePlayerOption) -> Unit,
    buttonText: String
) {
    return Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Placed first in the Box so it draws beneath the Column; the null content description
        // marks it as decorative.
        Image(
            painterResource(R.drawable.onboarding_background),
            null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weighted spacer pushes the back button to the end of the row; when
                // onBackClicked is null the row holds only this spacer and takes no height.
                Spacer(modifier = Modifier.weight(1f))
                if (onBackClicked != null) {
                    Button(
                        onClick = { onBackClicked() },
                        modifier = Modifier.statusBarsPadding(),
                    ) {
                        Text(text = "Back")
                    }
                }
            }
            // weight(1f) gives the list whatever height the back row and the button strip leave,
            // so the button stays pinned to the bottom while the list scrolls.
            ChooseYourFavouritePlayerComponent(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                resource = viewState.favouritePlayerOptions,
                onOptionSelected = onOptionSelected
            )
            // The button is disabled when the resource or its data is null, and an empty list also
            // gives false from any. One selected option is enough to enable it.
            ButtonComponent(
                text = buttonText,
                modifier = Modifier.fillMaxWidth(),
                enabled = viewState.favouritePlayerOptions?.data?.any { it.isSelected } ?: false,
                onClick = onContinueClicked
            )
        }
    }
}

@Composable
fun ChooseYourFavouritePlayerComponent(
    modifier: Modifier,
    resource: Resource<List<FavouritePlayerOption>>?,
    onOptionSelected: (FavouritePlayerOption) -> Unit
) {
    LazyColumn(modifier = modifier) {
        item {
            Text(text = "Choose your favourite player")
        }
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
        // A null resource or null data yields an empty list, so only the heading and the 16dp gap
        // are shown.
        items(resource?.data ?: listOf()) { item ->
            val backgroundColor by animateColorAsState(
                if (item.isSelected) AppTheme.colors.primary.copy(alpha = 0.38f)
                else Color.White
            )
            // The Box lets the divider below overlay the bottom edge of the row instead of taking
            // extra height.
            Box {
                // Modifier order matters here. The background comes before any padding, so the
                // colour fills the full width. The clickable comes after the 16dp side padding and
                // before the vertical padding, so the touch area excludes the side margins but
                // includes the top and bottom padding.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(backgroundColor)
                        .padding(start = 16.dp, end = 16.dp)
                        .clickable { onOptionSelected(item) }
                        .padding(vertical = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Produces a 40dp circular avatar: the clip gives the image its circular
                    // shape. ImageParameters is given null as its only argument.
                    AsyncUrlImageLayout(
                        modifier = Modifier
                            .height(40.dp)
                            .clip(CircleShape)
                            .width(40.dp)
                            .border(2.dp, Color.Transparent, CircleShape),
                        url = item.imageUrl,
                        animate = true,
                        imageParameters = ImageParameters(null)
                    )
                    Text(
                        text = item.name,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .align(Alignment.CenterVertically),
                        style = AppTheme.typography.body1,
                        color = AppTheme.colors.onSurface
                    )
                }
                // The start padding is applied before the background, so the 1dp line begins 16dp
                // in from the left. Color.Transparent is black with zero alpha, so the copy with
                // alpha 0.38 draws a translucent black line.
                Spacer(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth()
                        .padding(start = 16.dp)
                        .background(Color.Transparent.copy(alpha = 0.38f))
                        .align(Alignment.BottomStart)
                )

            }
        }
    }
}

/**
 * Shows the continue button on a white, elevated, square-cornered strip that spans the given
 * modifier's width.
 */
@Composable
private fun ButtonComponent(
    text: String,
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = RectangleShape,
        color = Color.White,
        elevation = 2.dp
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            AppButtonLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp),
                onClick = onClick,
                text = text,
                enabled = enabled
            )
            // navigationBarsPadding comes before height, so the 24dp gap sits inside the inset.
            // The strip's bottom space is therefore 24dp plus the navigation bar height.
            Spacer(modifier = Modifier.navigationBarsPadding().height(24.dp))
        }
    }
}
