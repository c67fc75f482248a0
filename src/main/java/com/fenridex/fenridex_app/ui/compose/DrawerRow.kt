/*
 * Wraps a Material 3 NavigationDrawerItem with a plain text label and the drawer's horizontal
 * inset.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One drawer entry. */
@Composable
internal fun DrawerRow(text: String, selected: Boolean, onClick: () -> Unit) {
    // The 12dp horizontal padding keeps each highlighted row clear of the sheet's edges.
    NavigationDrawerItem(
        label = { Text(text) },
        selected = selected,
        onClick = onClick,
        modifier = Modifier.padding(horizontal = 12.dp),
    )
}
