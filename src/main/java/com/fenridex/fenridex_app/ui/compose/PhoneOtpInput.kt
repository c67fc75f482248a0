/*
 * Forwards each new text value to setPhoneOtp with the held phoneOtp state.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class PhoneOtpInput(
    private val phoneOtp: MutableState<String>
) : (String) -> Unit {
    override fun invoke(it: String) = setPhoneOtp(phoneOtp, it)
}
