/*
 * Shows the profile screen and handles logout by clearing the token store through TokenManager
 * before it moves to Login.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.fenridex.fenridex_app.data.api.TokenManager

class ProfileDestination(
    private val context: Context,
    private val navController: NavHostController
) {
    /**
     * The animation scope and back stack entry are unused here.
     */
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        ProfileScreen(onLogout = {
            TokenManager.clear(context)
            // Clear the whole back stack so the user cannot navigate back after logging out
            navController.navigate(Route.Login.value) {
                popUpTo(0) { inclusive = true }
            }
        })
    }
}
