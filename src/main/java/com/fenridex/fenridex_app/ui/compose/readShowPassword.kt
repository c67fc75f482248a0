/*
 * Returns the boolean currently held in the given Compose state.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal fun readShowPassword(state: MutableState<Boolean>): Boolean = state.value
