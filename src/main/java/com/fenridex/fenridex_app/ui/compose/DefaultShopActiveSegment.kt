/*
 * Supplies a new state holder whose value starts as "Nearby" on every call.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DefaultShopActiveSegment : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("Nearby")
}
