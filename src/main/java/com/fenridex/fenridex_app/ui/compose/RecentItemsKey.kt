/*
 * Turns a per-item key function into a per-index one by reading items[index] first.
 */
package com.fenridex.fenridex_app.ui.compose

class RecentItemsKey(private val key: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
