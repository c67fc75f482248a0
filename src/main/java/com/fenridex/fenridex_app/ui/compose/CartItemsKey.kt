/*
 * Maps a list index to the key its item produces.
 */
package com.fenridex.fenridex_app.ui.compose

class CartItemsKey(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
