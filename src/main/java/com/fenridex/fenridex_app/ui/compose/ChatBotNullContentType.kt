package com.fenridex.fenridex_app.ui.compose

// Default content type for list items: none.
object ChatBotNullContentType : (Any) -> Nothing? {
    /**
     * Returning null gives every item the same content type.
     */
    override fun invoke(item: Any): Nothing? = null
}
