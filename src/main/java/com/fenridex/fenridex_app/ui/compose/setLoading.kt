/*
 * Writes value into the state, so composables reading it recompose.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal fun setLoading(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
