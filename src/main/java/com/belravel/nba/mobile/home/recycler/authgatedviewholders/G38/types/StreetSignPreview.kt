/*
 * Preview of Convenience.StreetSign with sample top and bottom text.
 */
package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun streetSign () = Convenience.StreetSign("mama", "mia")
