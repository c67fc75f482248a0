/*
 * A () -> Unit callback that navigates the given controller to Route.Cart.value.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.navigation.NavHostController

class NavigateToCartAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            Route.Cart.value,
        )
    }
}
