/*
 * Opens the same registration page with a sales-employee role parameter through openRegistration.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context

internal class ChatBotSalesRegistrationAction(private val context: Context) : () -> Unit {
    override fun invoke() = openRegistration(context, "https://signup-portal.example/register?role=sales_employee")
}
