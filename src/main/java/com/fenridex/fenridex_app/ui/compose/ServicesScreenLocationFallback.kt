/*
 * Runs when no location could be found: it shows a notice, then loads providers with the same
 * shared state holders that ServicesScreenLocationResult uses. Unlike that class, it never writes
 * latitude or longitude. Whatever values those states already hold are passed to loadServices as
 * they are.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.ServiceProvider

import kotlinx.coroutines.CoroutineScope

internal class ServicesScreenLocationFallback(
    private val onMessage: (String) -> Unit,
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val loading: MutableState<Boolean>,
    private val selectedCategory: MutableState<String>,
    private val latitude: MutableDoubleState,
    private val longitude: MutableDoubleState,
    private val providers: MutableState<List<ServiceProvider>>,
    private val categories: MutableState<List<String>>,
) : () -> Unit {
    override fun invoke() {
        // The notice is posted before loadServices starts, so the user sees it even if loading
        // then fails or reports its own message.
        onMessage("Could not detect location. Showing all providers.")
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
