/*
 * Built per chip. It carries every state loadServices takes, so a click can reload without
 * reaching back into the screen.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.ServiceProvider
import kotlinx.coroutines.CoroutineScope

/**
 * A category chip: selects its category and reloads the providers for it.
 */
internal class ServicesCategorySelect(
    private val category: String,
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val onMessage: (String) -> Unit,
    private val loading: MutableState<Boolean>,
    private val selectedCategory: MutableState<String>,
    private val latitude: MutableDoubleState,
    private val longitude: MutableDoubleState,
    private val providers: MutableState<List<ServiceProvider>>,
    private val categories: MutableState<List<String>>,
) : () -> Unit {
    override fun invoke() {
        // Written before the reload, because loadServices receives the selectedCategory state
        // itself and can read the new value from it. Tapping the chip that is already selected
        // still reloads.
        selectedCategory.value = category
        loadServices(scope, api, onMessage, loading, selectedCategory, latitude, longitude, providers, categories)
    }
}
