/*
 * Books one service provider through the API and reports the result as a message string. While the
 * request runs, bookingProviderId holds the provider's id so the matching card can show it is
 * busy. On success the dialog state is cleared; on any other HTTP status the server's error body
 * is turned into text.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.ServiceBookingRequest
import com.fenridex.fenridex_app.data.models.ServiceProvider

// Marks the provider as being booked while the request runs and clears the mark afterwards.
internal suspend fun bookServiceProvider(
    provider: ServiceProvider,
    api: ShopApiService,
    address: String,
    onMessage: (String) -> Unit,
    bookingProviderId: MutableIntState,
    bookingDialog: MutableState<ServiceProvider?>,
) {
    bookingProviderId.intValue = provider.id
    try {
        // A provider with no service_type is booked as "General Service"; distance and hourly_rate
        // are sent as they are.
        val req = ServiceBookingRequest(
            providerId = provider.id,
            serviceType = provider.service_type ?: "General Service",
            address = address,
            distance = provider.distance,
            price = provider.hourly_rate
        )
        val resp = api.bookService(req)
        if (resp.isSuccessful) {
            onMessage("Successfully booked ${provider.name}.")
            bookingDialog.value = null
        } else {
            // If the error body is missing or apiErrorMessage gives null, the text falls back to
            // the status, for example "Failed to book service. Code: 409".
            val msg = resp.errorBody()?.string()?.let { apiErrorMessage(it) }
                ?: "Failed to book service. Code: ${resp.code()}"
            onMessage(msg)
        }
    } catch (e: Exception) {
        onMessage(e.localizedMessage ?: "Failed to book service provider.")
    } finally {
        bookingProviderId.intValue = 0
    }
}
