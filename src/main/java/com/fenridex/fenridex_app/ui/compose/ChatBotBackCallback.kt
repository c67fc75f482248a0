package com.fenridex.fenridex_app.ui.compose

import androidx.navigation.NavHostController

internal class ChatBotBackCallback(
    private val navController: NavHostController
) : () -> Unit {
    // Leaving the chat bot opens the shop screen.
    override fun invoke() {
        // Pushes a new entry onto the back stack rather than popping the chat screen.
        navController.navigate(Route.Shop.value)
    }
}
