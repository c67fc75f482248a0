/*
 * Forwards each new text value to setPassword with the held password state.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class PasswordInput(
    private val password: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) = setPassword(password, it)
}
