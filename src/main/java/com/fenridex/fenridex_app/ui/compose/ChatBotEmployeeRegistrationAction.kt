package com.fenridex.fenridex_app.ui.compose

import android.content.Context

/**
 * The store-employee option: the general registration target with a store_employee role query
 * parameter, as the sales option adds sales_employee.
 */
internal class ChatBotEmployeeRegistrationAction(private val context: Context) : () -> Unit {
    /**
     * The role is fixed to store_employee in the query; the rest of the target is shared with the
     * other registration options.
     */
    override fun invoke() = openRegistration(context, "https://signup-portal.example/register?role=store_employee")
}
