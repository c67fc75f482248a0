/*
 * Creates a new Compose string state for the main tab on every invocation, starting at "explore".
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object AreaScreenMainTab : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("explore")
}
