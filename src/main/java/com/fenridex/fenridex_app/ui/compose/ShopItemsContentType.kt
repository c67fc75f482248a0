package com.fenridex.fenridex_app.ui.compose

// Default content type for the shop list items: always null.
object ShopItemsContentType : (Any?) -> Nothing? {
    /**
     * Every item gets the same null content type, so all items count as one kind.
     */
    override fun invoke(item: Any?): Nothing? = null
}
