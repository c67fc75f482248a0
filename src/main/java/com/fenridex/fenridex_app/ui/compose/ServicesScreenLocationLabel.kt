/*
 * Makes the location label state, which starts at "Current Location" until a found location sets
 * it to "Location set".
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ServicesScreenLocationLabel : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("Current Location")
}
