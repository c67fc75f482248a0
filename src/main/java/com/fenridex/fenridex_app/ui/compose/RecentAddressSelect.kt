/*
 * A zero-argument click handler that holds one saved address and passes it to the selection
 * callback each time it is invoked.
 */
package com.fenridex.fenridex_app.ui.compose

import com.fenridex.fenridex_app.data.api.SavedAddress

internal class RecentAddressSelect(
    private val onSelectRecent: (SavedAddress) -> Unit,
    private val address: SavedAddress
) : () -> Unit {
    override fun invoke() {
        onSelectRecent(address)
    }
}
