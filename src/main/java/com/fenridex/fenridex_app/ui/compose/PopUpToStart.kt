/*
 * Navigation option that clears the whole back stack, including the start destination.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.navigation.NavOptionsBuilder

internal object PopUpToStart : (NavOptionsBuilder) -> Unit {
    override operator fun invoke(build: NavOptionsBuilder) {
        build.popUpTo(0) { inclusive = true }
    }
}
