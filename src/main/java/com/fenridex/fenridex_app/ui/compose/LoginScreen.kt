/*
 * Keeps email, password, a loading flag and a show-password flag in remembered state and draws the
 * sign-in form from them. The fields write through EmailChangeHandler and PasswordChangeHandler.
 * The Login button hands all of that state, the API, the context, onMessage and onLoginSuccess to
 * LoginAction. The trailing icon receives the show-password state, and the password field's
 * masking follows it.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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

/** Email and password sign-in, with links to registration and password reset. */
@Composable
internal fun LoginScreen(
    onLoginSuccess: () -> Unit,
    onRegister: () -> Unit,
    onForgotPassword: () -> Unit,
    onMessage: (String) -> Unit,
) {
    val context = LocalContext.current
    val api = remember { ApiClient.getShopApi(context) }
    // Coroutines in this scope run on the main dispatcher and are cancelled when the screen leaves
    // composition.
    val scope = rememberCoroutineScope { Dispatchers.Main }
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    val showPassword = remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
    ) {
        Text("Welcome to FenriDex", fontSize = 26.sp, fontWeight = FontWeight.ExtraBold, color = Slate900)
        Text("Sign in to continue", fontSize = 14.sp, color = Slate500)
        OutlinedTextField(
            value = email.value,
            onValueChange = EmailChangeHandler(email),
            label = { Text("Email") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = password.value,
            onValueChange = PasswordChangeHandler(password),
            label = { Text("Password") },
            singleLine = true,
            visualTransformation = if (readShowPassword(showPassword)) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = { PasswordVisibilityIcon(showPassword)() },
            modifier = Modifier.fillMaxWidth(),
        )
        // While loading is true the button is disabled, so a second tap cannot send another
        // request, and its label reads "Signing in…" for that time.
        Button(
            onClick = LoginAction(onMessage, scope, email, password, api, context, onLoginSuccess, loading),
            enabled = !loading.value,
            colors = ButtonDefaults.buttonColors(containerColor = Orange500),
            modifier = Modifier.fillMaxWidth(),
        ) { Text(if (loading.value) "Signing in…" else "Login") }
        // Both links only switch screens through their callbacks; nothing typed here is passed
        // along.
        TextButton(onClick = onForgotPassword) { Text("Forgot password?", color = Orange700) }
        TextButton(onClick = onRegister) { Text("New here? Create an account", color = Orange700) }
    }
}
