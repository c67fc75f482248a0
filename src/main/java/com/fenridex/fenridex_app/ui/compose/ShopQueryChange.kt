/*
 * A one-argument function value that writes each new query string into queryState.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class ShopQueryChange(
    private val queryState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        queryState.value = it
    }
}
