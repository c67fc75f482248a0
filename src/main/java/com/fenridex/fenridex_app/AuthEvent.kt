package com.fenridex.fenridex_app

/** Session events that ApiClient reports to the app shell. */
enum class AuthEvent {
    UNAUTHORIZED,
}
