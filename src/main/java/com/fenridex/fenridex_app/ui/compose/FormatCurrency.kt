package com.fenridex.fenridex_app.ui.compose

/**
 * The currency code and the amount with two decimals, as the app's other price labels show them;
 * a product without a currency is in INR, the app's default.
 */
internal fun formatCurrency(currency: String?, amount: Double): String = "${currency ?: "INR"} ${"%.2f".format(amount)}"
