/*
 * Each call creates a new, separate mutable string state whose starting value is "Nearby".
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class HomeScreenSelectedSegment : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("Nearby")
}
