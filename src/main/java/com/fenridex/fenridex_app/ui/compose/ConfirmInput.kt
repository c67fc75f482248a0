/*
 * Forwards each new text value to setConfirm with the held confirm state.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class ConfirmInput(
    private val confirm: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) = setConfirm(confirm, it)
}
