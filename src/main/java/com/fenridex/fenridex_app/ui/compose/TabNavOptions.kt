package com.fenridex.fenridex_app.ui.compose

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

/**
 * How a tab is reached, from the bottom bar or the drawer: back to Home, then the tab. A tab not on
 * the back stack gets back the stack it was left with; Home, and the tab already open, show their own
 * first screen, and the stack left then is not kept.
 */
internal class TabNavOptions(
    private val navController: NavHostController,
    private val route: Route,
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        // The tab is already on the back stack: it is popped back to Home without saving, so it
        // reopens at its first screen.
        if (navController.currentBackStack.value.any { it.destination.route == route.value }) {
            navOptions.popUpTo(Route.Home.value)
            navOptions.launchSingleTop = true
        } else {
            // Otherwise the stack being left is saved and the tab's saved stack, if any, is
            // restored.
            navOptions.popUpTo(Route.Home.value, PopUpToSaveState)
            SingleTopRestoreOptions(navOptions)
        }
    }
}
