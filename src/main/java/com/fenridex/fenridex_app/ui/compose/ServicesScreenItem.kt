/*
 * Draws one row of a lazy provider list by index, handing ServiceProviderCard a busy flag and a
 * click handler that is reused across recompositions.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.fenridex.fenridex_app.data.models.ServiceProvider

internal class ServicesScreenItem(
    private val items: List<ServiceProvider>,
    private val bookingProviderId: MutableIntState,
    private val bookingDialog: MutableState<ServiceProvider?>,
) {
@Composable
operator fun invoke(scope: LazyItemScope, index: Int) {
    val provider = items[index]
    // Only the card whose id equals bookingProviderId is marked busy, so at most one card at a
    // time shows that state.
    val isBooking = bookingProviderId.intValue == provider.id
    // Keyed on provider, the same handler instance is kept until that row shows a different
    // provider.
    val bookCallback = remember(provider) {
        ServicesScreenBookClick(provider, bookingDialog)
    }

    ServiceProviderCard(
        provider = provider,
        isBooking = isBooking,
        onBookClick = bookCallback,
    )
}
}
