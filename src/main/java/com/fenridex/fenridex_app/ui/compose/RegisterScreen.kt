/*
 * Keeps every form field as a remembered string state. It passes the states themselves to the OTP
 * and register actions, so each action reads what is typed at click time. A single loading flag
 * gates both OTP send buttons and Register, so all three are disabled while it is true. AuthField
 * and OtpRow hold no state: they show state.value and forward each edit to the callback they are
 * given, so a field changes only if that callback writes the state back.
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
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenridex.fenridex_app.data.api.ApiClient

/** New account with name, e-mail, phone and password; both e-mail and phone are confirmed by OTP. */
@Composable
internal fun RegisterScreen(onLogin: () -> Unit, onBack: () -> Unit, onMessage: (String) -> Unit) {
    val context = LocalContext.current
    // Remembered without a key, so the API instance is created once for the screen's lifetime
    // rather than on each recomposition.
    val api = remember { ApiClient.getShopApi(context) }
    // The scope is tied to this composable, so leaving the screen cancels any request still
    // running. The block sets Dispatchers.Main as the coroutine context, so the actions' callbacks
    // run on the main thread.
    val scope = rememberCoroutineScope { Dispatchers.Main }
    val name = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirm = remember { mutableStateOf("") }
    val emailOtp = remember { mutableStateOf("") }
    val phoneOtp = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text("Create your account", fontSize = 24.sp, fontWeight = FontWeight.ExtraBold, color = Slate900)
        AuthField("Name", name, { name.value = it })
        AuthField("Email", email, EmailInput(email))
        OtpRow("Email OTP", emailOtp, EmailOtpInput(emailOtp), "Send email OTP", SendEmailOtpClick(onMessage, scope, email, api, loading), !loading.value)
        AuthField("Phone", phone, { phone.value = it })
        OtpRow("Phone OTP", phoneOtp, PhoneOtpInput(phoneOtp), "Send phone OTP", SendPhoneOtpClick(onMessage, scope, phone, api, loading), !loading.value)
        AuthField("Password", password, PasswordInput(password), secret = true)
        AuthField("Confirm password", confirm, ConfirmInput(confirm), secret = true)
        // onLogin is passed as onRegistered, so only a successful registration leads on to login.
        // The password match is checked before anything is sent.
        Button(
            onClick = RegisterAction(onMessage, scope, api, name, email, phone, password, confirm, emailOtp, phoneOtp, loading, onLogin),
            enabled = !loading.value,
            colors = ButtonDefaults.buttonColors(containerColor = Orange500),
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Register") }
        TextButton(onClick = onBack) { Text("Already have an account? Login", color = Orange700) }
    }
}

@Composable
internal fun AuthField(label: String, state: MutableState<String>, onChange: (String) -> Unit, secret: Boolean = false) {
    OutlinedTextField(
        value = state.value,
        onValueChange = onChange,
        label = { Text(label) },
        singleLine = true,
        visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None,
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
private fun OtpRow(label: String, state: MutableState<String>, onChange: (String) -> Unit, sendText: String, onSend: () -> Unit, enabled: Boolean) {
    // weight(1f) lets the text field take the width left after the send button, which keeps its
    // natural size.
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = state.value,
            onValueChange = onChange,
            label = { Text(label) },
            singleLine = true,
            modifier = Modifier.weight(1f),
        )
        // enabled applies only to the send button; the OTP field stays editable while loading.
        OutlinedButton(onClick = onSend, enabled = enabled) { Text(sendText, fontSize = 12.sp) }
    }
}
