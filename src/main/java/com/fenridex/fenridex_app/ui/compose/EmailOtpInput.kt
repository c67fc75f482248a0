/*
 * Forwards each new text value to setEmailOtp with the held emailOtp state.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class EmailOtpInput(
    private val emailOtp: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) = setEmailOtp(emailOtp, it)
}
