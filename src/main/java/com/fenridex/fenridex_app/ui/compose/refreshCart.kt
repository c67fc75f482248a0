package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.CartItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reloads the cart into itemsState in the given scope and returns at once; loading is on while the
 * request runs, and onCartChanged fires after a successful load.
 */
internal fun refreshCart(
    scope: CoroutineScope,
    api: ShopApiService,
    onCartChanged: () -> Unit,
    onMessage: (String) -> Unit,
    loading: MutableState<Boolean>,
    itemsState: MutableState<List<CartItem>>
) {
    scope.launch {
        loading.value = true
        try {
            val response = api.getCart()
            if (response.isSuccessful) {
                itemsState.value = response.body().orEmpty()
                // onCartChanged runs only after itemsState holds the new list.
                onCartChanged()
            } else {
                // A failed status leaves itemsState as it was and skips onCartChanged.
                onMessage("Unable to load cart. Code: ${response.code()}")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onMessage(e.localizedMessage ?: "Unable to load cart.")
        } finally {
            loading.value = false
        }
    }
}
