/*
 * Writes value into the state; null is stored as given.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal fun setShopSelectedShopSlug(state: MutableState<String?>, value: String?) {
    state.value = value
}
