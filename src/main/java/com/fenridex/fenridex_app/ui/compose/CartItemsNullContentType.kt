package com.fenridex.fenridex_app.ui.compose

// Default content type for the cart list: every item maps to null.
object CartItemsNullContentType : (Any?) -> Any? { override fun invoke(item: Any?): Any? = null }
