/*
 * Lays out one saved address as a padded row: a leading glyph, then a column with the address
 * label above its coordinates.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenridex.fenridex_app.data.api.SavedAddress

@Composable
internal fun ColumnScope.RecentAddressContent(address: SavedAddress) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text("\uD83D\uDCCD", fontSize = 18.sp)
        // Weight 1f gives this column all the width left after the glyph and the 10dp gap, so a
        // long label cannot push the row wider than its parent.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                address.label,
                color = Slate900,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            // "%.4f" rounds each coordinate to four decimals, so a latitude of 51.507351 shows as
            // 51.5074. The format uses the default locale, so some locales print a comma as the
            // decimal separator.
            Text(
                "${"%.4f".format(address.latitude)}, ${"%.4f".format(address.longitude)}",
                color = Slate500,
                fontSize = 11.sp
            )
        }
    }
}
