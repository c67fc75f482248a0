/*
 * Builds the body of a lazy list with one bordered, rounded, full-width card per saved address,
 * and clicking a card passes that address to onSelectRecent. As a function on LazyListScope, it
 * adds its items when the list builds its content.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenridex.fenridex_app.data.api.SavedAddress

internal class RecentAddressesListContent(
    private val recentAddresses: List<SavedAddress>,
    private val onSelectRecent: (SavedAddress) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // Each item's click action is remembered with the callback and the address as keys, so it
        // is rebuilt only when one of them changes.
        listScope.items(recentAddresses) { addr ->
            val action = remember(onSelectRecent, addr) { RecentAddressSelect(onSelectRecent, addr) }
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = action),
                shape = RoundedCornerShape(14.dp),
                colors = CardDefaults.cardColors(containerColor = Slate50),
                border = BorderStroke(1.dp, Slate200),
            ) {
                RecentAddressContent(addr)
            }
        }
    }
}
