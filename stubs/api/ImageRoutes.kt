// Stands in for the real Fenridex backend's image hosting: a plain solid PNG for each seeded image path.
package com.fenridex.stubs.api

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

internal fun StubRouter.imageRoutes(state: StubState) {
    get("images/{name}") {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color(path("name").hashCode() or 0x404040 and 0xFFFFFF)
        graphics.fillRect(0, 0, 64, 64)
        graphics.dispose()
        StubReply(200, ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray(), "image/png")
    }
}
