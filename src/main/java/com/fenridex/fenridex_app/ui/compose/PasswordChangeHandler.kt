/*
 * A callable that writes each edited password value into the shared password state through
 * writePassword.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class PasswordChangeHandler(
    private val passwordState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        writePassword(passwordState, value)
    }
}
