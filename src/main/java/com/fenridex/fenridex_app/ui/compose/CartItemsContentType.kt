/*
 * Maps a list index to the content type its item produces.
 */
package com.fenridex.fenridex_app.ui.compose

class CartItemsContentType(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
