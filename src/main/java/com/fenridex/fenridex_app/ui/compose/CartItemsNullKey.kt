package com.fenridex.fenridex_app.ui.compose

// Default content type for the cart list: every item maps to null.
object CartItemsNullKey : Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? = null }
