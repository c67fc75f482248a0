/*
 * Starts one coroutine that fetches the category list and then the providers, writes each result
 * into its state, and keeps the loading flag set around both calls.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.ServiceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the categories and the providers in the scope. A NaN coordinate (position not known) and
 * the "All" category leave that filter out of the request.
 */
internal fun loadServices(
    scope: CoroutineScope,
    api: ShopApiService,
    onMessage: (String) -> Unit,
    loading: MutableState<Boolean>,
    selectedCategory: MutableState<String>,
    latitudeState: MutableDoubleState,
    longitudeState: MutableDoubleState,
    providers: MutableState<List<ServiceProvider>>,
    categories: MutableState<List<String>>,
) {
    scope.launch {
        loading.value = true
        try {
            val categoryResp = api.getServiceCategories()
            // A failed category call is silent and keeps the old list, and the provider call still
            // runs.
            if (categoryResp.isSuccessful) categories.value = categoryResp.body().orEmpty()
            // A null argument drops that filter, so with a NaN latitude and the category "All",
            // only the longitude is passed on.
            val resp = api.getServiceProviders(
                latitude = latitudeState.doubleValue.takeUnless { it.isNaN() },
                longitude = longitudeState.doubleValue.takeUnless { it.isNaN() },
                category = selectedCategory.value.takeUnless { it == "All" }
            )
            if (resp.isSuccessful) {
                providers.value = resp.body().orEmpty()
            } else {
                // An error body that is not JSON, or that has no message, falls back to the status
                // text, such as Code: 500.
                onMessage(resp.errorBody()?.string()?.let { apiErrorMessage(it) }
                    ?: "Failed to load services. Code: ${resp.code()}")
            }
        } catch (e: Exception) {
            onMessage(e.localizedMessage ?: "Failed to load services.")
        } finally {
            // This runs after failures and exceptions alike, so the loading flag is cleared on
            // every path.
            loading.value = false
        }
    }
}
