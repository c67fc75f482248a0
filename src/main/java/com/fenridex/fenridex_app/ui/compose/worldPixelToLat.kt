package com.fenridex.fenridex_app.ui.compose

import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.sinh

/** Web Mercator: the latitude of world-pixel row [y] at [zoom], 256 units per tile. */
internal fun worldPixelToLat(y: Double, zoom: Int): Double {
    // Example: y at half the world height gives n of 0, which is latitude 0.
    val n = PI * (1 - 2 * y / (256.0 * (1 shl zoom)))
    return Math.toDegrees(atan(sinh(n)))
}
