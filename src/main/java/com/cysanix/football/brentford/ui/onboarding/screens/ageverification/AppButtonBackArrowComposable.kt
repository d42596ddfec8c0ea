package com.cysanix.football.brentford.ui.onboarding.screens.ageverification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanix.football.brentford.R

/** The back arrow shown in a step's back button. */
@Composable
fun AppButtonBackArrowComposable() =
    Image(painter = painterResource(R.drawable.ic_back_arrow), contentDescription = null, modifier = Modifier.size(24.dp))
