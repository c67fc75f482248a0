/*
 * Reads the name, e-mail and roles from TokenManager with the local Context on every composition.
 * Nothing is remembered here, so the text shows whatever the store holds at recomposition. Logging
 * out is left entirely to onLogout.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenridex.fenridex_app.data.api.TokenManager

/** The stored session's name, e-mail and role, and the logout button. */
@Composable
internal fun ProfileScreen(onLogout: () -> Unit) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text("👤", fontSize = 56.sp)
        Text(TokenManager.getName(context), fontSize = 22.sp, fontWeight = FontWeight.Bold, color = Slate900)
        Text(TokenManager.getEmail(context), fontSize = 14.sp, color = Slate500)
        // Roles wins whenever getRoles is non-null, even when it is empty. Only a null roles value
        // falls back to the single role. A null role then gives "Role: " with nothing after it.
        Text("Role: ${TokenManager.getRoles(context) ?: TokenManager.getRole(context).orEmpty()}", fontSize = 13.sp, color = Slate700)
        Button(
            onClick = onLogout,
            colors = ButtonDefaults.buttonColors(containerColor = Red600),
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) { Text("Logout") }
    }
}
