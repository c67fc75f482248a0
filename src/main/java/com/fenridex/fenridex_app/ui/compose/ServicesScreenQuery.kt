/*
 * Makes the search query state, which starts empty; each call returns a new holder.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ServicesScreenQuery : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
