/*
 * Forwards each new text value to setEmail with the held email state.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class EmailInput(
    private val email: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) = setEmail(email, it)
}
