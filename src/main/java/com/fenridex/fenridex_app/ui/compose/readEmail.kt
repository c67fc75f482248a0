/*
 * Returns the string currently held in the given Compose state.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal fun readEmail(state: MutableState<String>): String = state.value
