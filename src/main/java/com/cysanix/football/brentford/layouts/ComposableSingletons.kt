/*
 * Holds two fixed composable lambdas for a video carousel's "view all" entry: one stacks an arrow
 * icon above a message, the other shows the same message as row content. Both read the shared
 * message string and theme colours each time they compose.
 */
package com.cysanix.football.brentford.layouts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import resources.DrawableResources
import resources.StringResources

import theme.AppTheme

object ComposableSingletons {
    object VideoCarouselLayoutKt {

        /**
         * Column content that centres the arrow and the message on both axes.
         */
        val lambda1: @Composable () -> Unit = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // A null content description keeps the arrow out of accessibility services, so
                // only the text below is announced.
                Image(
                    painter = painterResource(DrawableResources.viewAllArrow),
                    contentDescription = null,
                    alignment = Alignment.Center
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Uses bodyText colour, while lambda2 shows the same string in buttonText colour.
                Text(
                    textAlign = TextAlign.Center,
                    text = stringResource(StringResources.videoCarouselMessage),
                    color = AppTheme.colors.bodyText,
                    style = AppTheme.typography.body
                )
            }
        }

        // Content of the carousel's button
        val lambda2: @Composable RowScope.() -> Unit = {
            Text(
                textAlign = TextAlign.Center,
                text = stringResource(StringResources.videoCarouselMessage),
                color = AppTheme.colors.buttonText,
                style = AppTheme.typography.body
            )
        }
    }
}
