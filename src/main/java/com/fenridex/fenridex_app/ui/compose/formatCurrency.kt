package com.fenridex.fenridex_app.ui.compose

import java.util.Locale

/** "INR 12.50": the currency code (INR when absent) and the amount with two decimals. */
internal fun formatCurrency(currency: String?, amount: Double): String =
    String.format(Locale.ROOT, "%s %.2f", currency ?: "INR", amount)
