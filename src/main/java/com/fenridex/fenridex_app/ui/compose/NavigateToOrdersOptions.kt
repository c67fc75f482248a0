package com.fenridex.fenridex_app.ui.compose

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

internal class NavigateToOrdersOptions(
    private val navController: NavHostController
) : (NavOptionsBuilder) -> Unit {
    /**
     * Clears everything above the start destination, keeping it, and avoids stacking a duplicate
     * orders entry.
     */
    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.popUpTo(navController.graph.findStartDestination().id, PopUpToNotInclusive)
        navOptions.launchSingleTop = true
    }
}
