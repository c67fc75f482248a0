/*
 * Writes value into the state; null is stored as given.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal fun setActiveLongitude(state: MutableState<Double?>, value: Double?) {
    state.value = value
}
