/*
 * A key function that ignores its argument and always returns null, so no explicit key is given.
 */
package com.fenridex.fenridex_app.ui.compose

class RecentItemsNullKey : (Any?) -> Nothing? {
    override fun invoke(r: Any?): Nothing? = null
}
