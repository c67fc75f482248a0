package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.models.ServiceProvider

/**
 * A card's "Book" button: opens the booking dialog for its provider.
 */
internal class ServicesScreenBookClick(
    private val provider: ServiceProvider,
    private val bookingDialog: MutableState<ServiceProvider?>
) : () -> Unit {
    override fun invoke() {
        // This only opens the dialog. No booking request starts until the dialog is confirmed.
        bookingDialog.value = provider
    }
}
