/*
 * Shows a sign-in prompt for the videos section as a bottom sheet. VideosLoginFragment builds its
 * dialog through BottomSheetHelper and fills it with VideosLoginScreen, a composable that keeps no
 * state and only reports clicks through two callbacks. The fragment wires those callbacks: sign-in
 * asks VideosLoginViewModel to open sign-in and then dismisses the sheet, and cancel only
 * dismisses it. Instances are made through Factory.create().
 */
package com.cysanix.football.brentford.ui.videos

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import base.BaseBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import com.belralin.icutils.utils.BottomSheetHelper
import com.cysanix.football.brentford.theme.BrentfordTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysanix.football.brentford.R
import com.cysanix.images.ui.AsyncUrlImageLayout
import parameters.ImageParameters
import theme.AppTheme
import theme.GradientEnd
import theme.GradientStart

@AndroidEntryPoint(BaseBottomSheetFragment::class)
class VideosLoginFragment : Hilt_VideosLoginFragment() {

    private val viewModel: VideosLoginViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                BrentfordTheme(true) {
                    VideosLoginScreen(
                        onSignInClicked = {
                            viewModel.openSignIn()
                            dismiss()
                        },
                        onCancelClicked = { dismiss() },
                    )
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Replaces the default dialog so the bottom-sheet behaviour comes from BottomSheetHelper,
        // while onCreateView still supplies the content.
        return BottomSheetHelper.createDialog(this)
    }

    companion object Factory {
        fun create(): VideosLoginFragment {
            return VideosLoginFragment()
        }
    }
}

@Composable
fun VideosLoginScreen(
    onSignInClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    // Only the top corners are rounded, to fit a sheet anchored to the bottom edge. Horizontal
    // alignment is Start, so children that set no alignment of their own, such as the body text,
    // sit at the left edge.
    Column(
        modifier = Modifier
            .background(
                color = AppTheme.colors.background,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            // Children of a Box are drawn in order, so the logo is painted first and the remote
            // background image and the gradient are painted over it.
            Image(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(
                        end = 16.dp,
                        bottom = 36.dp,
                    ),
                painter = painterResource(id = R.drawable.ic_brentford_fc_logo),
                contentDescription = null,
                alignment = Alignment.Center,
            )
            AsyncUrlImageLayout(
                modifier = Modifier.fillMaxSize(),
                url = stringResource(R.string.videos_login_background_image),
                animate = true,
                imageParameters = ImageParameters(null, Alignment.BottomCenter, ContentScale.Crop),
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.633803f)
                    .align(Alignment.BottomCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                GradientStart,
                                GradientEnd,
                            ),
                        ),
                    ),
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.videos_login_title),
            color = AppTheme.colors.onBackground,
            style = AppTheme.typography.title1,
            textAlign = TextAlign.Center,
        )

        Text(
            modifier = Modifier
                .padding(16.dp),
            text = stringResource(R.string.videos_login_body),
            color = Color.White.copy(alpha = 0.6f),
            style = AppTheme.typography.body1,
            textAlign = TextAlign.Center,
        )

        Button(
            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp).padding(horizontal = 16.dp),
            shape = RectangleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AppTheme.colors.accent,
            ),
            onClick = onSignInClicked,
        ) {
            Text(
                text = stringResource(R.string.videos_login_button),
            )
        }

        TextButton(
            modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp).padding(horizontal = 16.dp),
            onClick = onCancelClicked,
        ) {
            Text(text = stringResource(R.string.videos_login_cancel))
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}
