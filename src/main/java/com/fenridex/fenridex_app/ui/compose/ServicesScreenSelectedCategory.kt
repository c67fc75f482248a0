/*
 * Makes the selected category state, which starts at "All"; each call returns a new holder.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ServicesScreenSelectedCategory : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("All")
}
