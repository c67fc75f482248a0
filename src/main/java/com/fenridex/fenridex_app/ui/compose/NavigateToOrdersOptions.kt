package com.fenridex.fenridex_app.ui.compose

import androidx.navigation.NavOptionsBuilder

internal class NavigateToOrdersOptions : (NavOptionsBuilder) -> Unit {
    /**
     * Clears everything above Home, keeping it, and avoids stacking a duplicate orders entry.
     */
    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.popUpTo(Route.Home.value, PopUpToNotInclusive)
        navOptions.launchSingleTop = true
    }
}
