/*
 * Supplies a new state holder whose value starts as "list" on every call.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object DefaultShopActiveMode : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("list")
}
