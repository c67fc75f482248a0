package com.fenridex.fenridex_app.ui.compose

import androidx.navigation.NavHostController

class GoToLoginAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // Removes ForgotPassword and itself from the stack so Back from Login skips it.
        navController.navigate(Route.Login.value) { popUpTo(Route.ForgotPassword.value) { inclusive = true } }
    }
}
