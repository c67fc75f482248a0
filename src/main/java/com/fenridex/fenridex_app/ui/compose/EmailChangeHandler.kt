/*
 * A callable that writes each edited email value into the shared email state through writeEmail.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class EmailChangeHandler(
    private val emailState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        writeEmail(emailState, value)
    }
}
