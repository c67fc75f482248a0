package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A border of [width] and [color], or none when it would not show. */
internal fun borderStrokeOrNull(width: Dp, color: Color): BorderStroke? =
    if (width > 0.dp && color.alpha > 0f) BorderStroke(width, color) else null
