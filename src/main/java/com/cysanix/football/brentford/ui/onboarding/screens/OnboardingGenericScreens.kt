/*
 * Builds one onboarding page from two stacked regions. The top region is an image from a URL with
 * a Skip button laid over its top-right corner. The bottom region holds a title, a description and
 * a full-width continue button, drawn over a stretched background drawable. The function keeps no
 * state of its own: everything shown comes in as parameters, and taps leave only through the two
 * callbacks. The caller's modifier applies only to the outer column.
 */
package com.cysanix.football.brentford.ui.onboarding.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import com.cysanix.football.brentford.ui.onboarding.layouts.AppButtonLayout
import com.cysanix.images.ui.AsyncUrlImageLayout

import parameters.ImageParameters
import resources.R
import theme.AppTheme

@Composable
fun OnboardingGenericScreenContent(
    modifier: Modifier = Modifier,
    imageUrl: String,
    onContinueClicked: () -> Unit,
    onSkipClicked: () -> Unit,
    title: String,
    description: String,
    buttonText: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because weight(1f, true) fills, this box gets exactly the height left once the
        // unweighted bottom panel is measured, so on a short screen the image shrinks and the text
        // panel keeps its full height.
        Box(
            modifier = Modifier
                .weight(1f, true)
                .fillMaxWidth()
        ) {
            // With matchParentSize the image takes the box's size without affecting it. Crop with
            // TopCenter keeps the top of the picture and trims the sides or bottom when aspect
            // ratios differ. The background colour fills the area until the URL loads.
            AsyncUrlImageLayout(
                modifier = Modifier
                    .matchParentSize()
                    .background(AppTheme.colors.background),
                url = imageUrl,
                animate = true,
                imageParameters = ImageParameters(null, Alignment.TopCenter, ContentScale.Crop)
            )
            // Declared after the image so it is drawn on top; statusBarsPadding moves it below the
            // status bar inset.
            TextButton(
                onClick = { onSkipClicked() },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .statusBarsPadding()
            ) {
                Text("Skip")
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // With matchParentSize the drawable follows the column's measured height, not its own
            // size, and FillBounds stretches it without keeping its aspect ratio.
            Image(
                painter = painterResource(R.drawable.onboarding_background),
                contentDescription = null,
                modifier = Modifier
                    .matchParentSize(),
                contentScale = ContentScale.FillBounds
            )
            // The bottom padding is zero because the trailing spacer supplies the gap under the
            // button.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Together with the column's 16dp padding, this puts the title and description
                // 32dp from the right edge, while the button is inset only 16dp.
                Text(
                    text = title,
                    modifier = Modifier.padding(end = 16.dp),
                    color = AppTheme.colors.primaryText,
                    style = AppTheme.typography.h1
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = description,
                    modifier = Modifier.padding(end = 16.dp),
                    color = AppTheme.colors.secondaryText,
                    style = AppTheme.typography.body1
                )
                Spacer(modifier = Modifier.height(24.dp))
                AppButtonLayout(
                    text = buttonText,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onContinueClicked
                )
                // Leaves room for the navigation bar below the button
                Spacer(modifier = Modifier.navigationBarsPadding().height(8.dp))
            }
        }
    }
}
