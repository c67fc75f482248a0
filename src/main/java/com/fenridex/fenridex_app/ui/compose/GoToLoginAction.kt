package com.fenridex.fenridex_app.ui.compose

import androidx.navigation.NavHostController

class GoToLoginAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // Removes ForgotPassword and the Login below it, so the new Login is the only entry.
        navController.navigate(Route.Login.value) { popUpTo(Route.Login.value) { inclusive = true } }
    }
}
