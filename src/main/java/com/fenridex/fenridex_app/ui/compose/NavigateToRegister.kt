/*
 * Navigates to the register route, pushing it above the current entry without pop options.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.navigation.NavHostController

internal class NavigateToRegister(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Route.Register.value)
    }
}
