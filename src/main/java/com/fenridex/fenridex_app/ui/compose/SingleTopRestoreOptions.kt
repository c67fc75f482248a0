/*
 * Navigation options that prevent a duplicate top destination and restore previously saved
 * destination state.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.navigation.NavOptionsBuilder

internal object SingleTopRestoreOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.launchSingleTop = true
        navOptions.restoreState = true
    }

}
