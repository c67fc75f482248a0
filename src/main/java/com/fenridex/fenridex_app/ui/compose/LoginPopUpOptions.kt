/*
 * Navigation options that pop the back stack up to the login route, set up by
 * PopUpToLoginBuilderSetup.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.navigation.NavOptionsBuilder

internal object LoginPopUpOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.popUpTo(Route.Login.value, PopUpToLoginBuilderSetup)
    }
}
