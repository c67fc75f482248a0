/*
 * Opens the general registration page by passing the held context to openRegistration.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context

internal class ChatBotRegistrationAction(private val context: Context) : () -> Unit {
    override fun invoke() = openRegistration(context, "https://signup-portal.example/register")
}
