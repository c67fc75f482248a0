/*
 * Converts a drag on the tile map into a new center coordinate and passes it to onCenterChanged.
 * The center world position is fixed when the handler is built, so each call offsets from that
 * captured center and not from earlier drags.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

internal class PinpointTileMapDragHandler(
    private val centerWorldX: Double,
    private val tileSizePx: Float,
    private val centerWorldY: Double,
    private val tileCount: Int,
    private val zoom: Int,
    private val onCenterChanged: (Double, Double) -> Unit
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        change.consume()

        // The center moves against the drag, scaled from screen pixels to 256-unit tiles; for
        // example, with tileSizePx 512, a 128 px drag right moves it 64 units left.
        val nextWorldX = centerWorldX - (dragAmount.x / tileSizePx) * 256.0
        val nextWorldY = centerWorldY - (dragAmount.y / tileSizePx) * 256.0
        val maxWorld = tileCount * 256.0
        // Only Y is clamped to the world height; X is passed on unclamped.
        val nextLat = worldPixelToLat(nextWorldY.coerceIn(0.0, maxWorld), zoom)
        val nextLng = worldPixelToLon(nextWorldX, zoom)
        onCenterChanged(nextLat, nextLng)
    }
}
