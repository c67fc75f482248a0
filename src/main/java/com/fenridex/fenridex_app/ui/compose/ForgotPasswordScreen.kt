/*
 * Keeps the reset target, OTP and new password in local state and hands that state to two click
 * objects: ResetOtpAction for step one and ResetPasswordAction for step two. Both actions receive
 * the same loading flag, and both buttons are disabled whenever it is true. The target kind
 * switches between "email" and "phone"; here it only changes the field's label, and it is passed
 * on to the actions as the raw string.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenridex.fenridex_app.data.api.ApiClient

/**
 * Resets a password in two steps: an OTP is sent to the account's e-mail or phone, then the OTP
 * and the new password are sent. Messages go to [onSubmit]; after a reset, [onBack] opens login.
 */
@Composable
internal fun ForgotPasswordScreen(onBack: () -> Unit, onSubmit: (String) -> Unit) {
    val context = LocalContext.current
    // remember keeps one API instance for the screen's lifetime instead of asking ApiClient on
    // every recomposition.
    val api = remember { ApiClient.getShopApi(context) }
    // Coroutines in this scope run on the main dispatcher and are cancelled when the screen leaves
    // composition.
    val scope = rememberCoroutineScope { Dispatchers.Main }
    // The chips only ever set "email" or "phone", and it starts as "email".
    val targetType = remember { mutableStateOf("email") }
    val target = remember { mutableStateOf("") }
    val otp = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val confirm = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text("Reset your password", fontSize = 24.sp, fontWeight = FontWeight.ExtraBold, color = Slate900)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            FilterChip(targetType.value == "email", { targetType.value = "email" }, { Text("Email") })
            FilterChip(targetType.value == "phone", { targetType.value = "phone" }, { Text("Phone") })
        }
        // Switching chips changes only the label. The same target state is kept, so text typed as
        // an email stays in the field after choosing Phone.
        AuthField(if (targetType.value == "email") "Account email" else "Account phone", target, { target.value = it })
        // The action objects are rebuilt on each recomposition and receive the MutableState
        // holders, not the strings inside them.
        OutlinedButton(
            onClick = ResetOtpAction(onSubmit, scope, api, targetType, target, loading),
            enabled = !loading.value,
        ) { Text("Send OTP") }
        AuthField("OTP", otp, { otp.value = it })
        AuthField("New password", newPassword, { newPassword.value = it }, secret = true)
        AuthField("Confirm new password", confirm, { confirm.value = it }, secret = true)
        // The reset step receives every field plus onBack; the OTP step receives only the target
        // kind and target.
        Button(
            onClick = ResetPasswordAction(onSubmit, scope, api, targetType, target, otp, newPassword, confirm, loading, onBack),
            enabled = !loading.value,
            colors = ButtonDefaults.buttonColors(containerColor = Orange500),
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Reset password") }
        // Leaves without sending any request. The fields use remember, not rememberSaveable, so
        // their contents are lost once the screen leaves composition.
        TextButton(onClick = onBack) { Text("Back to login", color = Orange700) }
    }
}
