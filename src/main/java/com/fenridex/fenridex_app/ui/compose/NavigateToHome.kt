/*
 * Navigates to home after popping back to the login route through LoginPopUpOptions.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.navigation.NavHostController

internal class NavigateToHome(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Route.Home.value, LoginPopUpOptions)
    }
}
