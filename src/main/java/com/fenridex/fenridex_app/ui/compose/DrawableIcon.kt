/*
 * Draws the stock LocalOffer icon using the caller's tint and modifier.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Placeholder picture of a deal card. */
@Composable
internal fun DrawableIcon(tint: Color, modifier: Modifier) {
    // With a null contentDescription, screen readers skip the icon as decoration.
    Icon(Icons.Default.LocalOffer, contentDescription = null, tint = tint, modifier = modifier)
}
