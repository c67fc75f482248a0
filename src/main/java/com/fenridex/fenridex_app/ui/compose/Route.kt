/*
 * Navigation destinations form a closed set of singleton objects, each pairing a route key with a
 * display title.
 */
package com.fenridex.fenridex_app.ui.compose

/**
 * value is the key and title is the shown text, and the two can differ; for example, Services uses
 * "services" but shows "Service".
 */
internal sealed class Route(val value: String, val title: String) {
    data object Shop : Route("shop", "Shop")
    data object Orders : Route("orders", "Orders")
    data object Home : Route("home", "Home")
    data object Services : Route("services", "Service")
    data object Cart : Route("cart", "Cart")
    data object ChatBot : Route("chatbot", "Chat Bot")
    data object Area : Route("area", "Your Area")
    data object Offers : Route("offers", "Offers")
    data object Profile : Route("profile", "Profile")
    /** Login / register */
    data object Login : Route("login", "Login")
    data object Register : Route("register", "Register")
    data object ForgotPassword : Route("forgot_password", "Forgot Password")
    data object PinpointMap : Route("pinpoint_map", "Pinpoint Location")
}
