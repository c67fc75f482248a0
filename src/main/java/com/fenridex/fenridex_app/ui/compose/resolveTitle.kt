package com.fenridex.fenridex_app.ui.compose

/** The title of the route whose value is [currentRoute]; the app name for any other. */
internal fun resolveTitle(currentRoute: String): String = listOf(
    Route.Shop, Route.Orders, Route.Home, Route.Services, Route.Cart, Route.ChatBot, Route.Area, Route.Offers,
    Route.Profile, Route.Login, Route.Register, Route.ForgotPassword, Route.PinpointMap,
).firstOrNull { it.value == currentRoute }?.title ?: "FenriDex"
