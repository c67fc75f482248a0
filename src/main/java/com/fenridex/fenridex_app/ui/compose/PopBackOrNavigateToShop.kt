/*
 * Goes back one entry, or opens the shop route when popBackStack reports that nothing could be
 * popped.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.navigation.NavHostController

internal class PopBackOrNavigateToShop(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        val popped = navController.popBackStack()
        if (!popped) {
            navController.navigate(Route.Shop.value)
        }
    }
}
