/*
 * Built per dialog with its provider and the shared states. A click launches one coroutine in the
 * given scope, which calls bookServiceProvider with the trimmed address and the bookingProviderId
 * and bookingDialog states.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.ServiceProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The booking dialog's confirm button: books the provider at the typed address in the scope.
 */
internal class ServicesBookConfirm(
    private val provider: ServiceProvider,
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val address: MutableState<String>,
    private val onMessage: (String) -> Unit,
    private val bookingProviderId: MutableIntState,
    private val bookingDialog: MutableState<ServiceProvider?>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // The address is read and trimmed at click time, not when the dialog was built, so the
            // latest typing is used.
            bookServiceProvider(provider, api, address.value.trim(), onMessage, bookingProviderId, bookingDialog)
        }
    }
}
