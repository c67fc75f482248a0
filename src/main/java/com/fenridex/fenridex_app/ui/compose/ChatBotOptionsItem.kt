/*
 * Renders the chatbot's registration choices as a column of three full-width outlined buttons with
 * 18 dp rounded corners, spaced 8 dp apart and aligned to the start. Each button's click handler
 * is a separate action object built from the single context the class holds.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ChatBotOptionsItem(private val context: Context) {
    /**
     * Declared as an extension on LazyItemScope, so it can only be called from inside a lazy list
     * item; the body never uses the scope itself.
     */
    @Composable
    fun LazyItemScope.invoke() {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A new action object is built each time this body recomposes, and each one captures
            // the context passed to the constructor.
            OutlinedButton(
                onClick = ChatBotEmployeeRegistrationAction(context),
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(18.dp),
            ) { Text("Registrarse como empleado de tienda") }
            OutlinedButton(
                onClick = ChatBotSalesRegistrationAction(context),
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(18.dp),
            ) { Text("Registrarse como vendedor") }
            OutlinedButton(
                onClick = ChatBotRegistrationAction(context),
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(18.dp),
            ) { Text("Registrarse") }
        }
    }
}
