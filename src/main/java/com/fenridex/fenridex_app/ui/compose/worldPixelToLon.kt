package com.fenridex.fenridex_app.ui.compose

/** Web Mercator: the longitude of world-pixel column [x] at [zoom], 256 units per tile. */
internal fun worldPixelToLon(x: Double, zoom: Int): Double = x / (256.0 * (1 shl zoom)) * 360.0 - 180.0
