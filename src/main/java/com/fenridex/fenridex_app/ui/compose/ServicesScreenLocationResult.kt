/*
 * Handles a found Location. It writes the coordinates into the shared latitude and longitude
 * states, changes the label, then starts the provider load. The states it shares with
 * ServicesScreenLocationFallback are passed straight to loadServices.
 */
package com.fenridex.fenridex_app.ui.compose

import android.location.Location

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.ServiceProvider

import kotlinx.coroutines.CoroutineScope

internal class ServicesScreenLocationResult(
    private val latitude: MutableDoubleState,
    private val longitude: MutableDoubleState,
    private val locationLabel: MutableState<String>,
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val onMessage: (String) -> Unit,
    private val loading: MutableState<Boolean>,
    private val selectedCategory: MutableState<String>,
    private val providers: MutableState<List<ServiceProvider>>,
    private val categories: MutableState<List<String>>,
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        // Both coordinates are set before loadServices is called, so the state holders it receives
        // already carry the new position.
        latitude.doubleValue = location.latitude
        longitude.doubleValue = location.longitude
        // Replaces the starting "Current Location" label.
        locationLabel.value = "Location set"
        loadServices(
            scope = scope,
            api = api,
            onMessage = onMessage,
            loading = loading,
            selectedCategory = selectedCategory,
            latitudeState = latitude,
            longitudeState = longitude,
            providers = providers,
            categories = categories,
        )
    }
}
