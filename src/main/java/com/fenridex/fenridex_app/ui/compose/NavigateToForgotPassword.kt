/*
 * Navigates to the forgot-password route, leaving login below it so back returns there.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.navigation.NavHostController

internal class NavigateToForgotPassword(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Route.ForgotPassword.value)
    }
}
