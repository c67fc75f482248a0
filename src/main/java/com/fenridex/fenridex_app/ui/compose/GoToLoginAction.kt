package com.fenridex.fenridex_app.ui.compose

import androidx.navigation.NavHostController

class GoToLoginAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // Removes the screen left (ForgotPassword or Register) and the Login below it, so Back from
        // the new Login cannot return to that form and there is one Login to leave.
        navController.navigate(Route.Login.value) { popUpTo(Route.Login.value) { inclusive = true } }
    }
}
