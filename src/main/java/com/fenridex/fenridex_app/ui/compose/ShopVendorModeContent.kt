/*
 * Shows a chosen shop's name and three full-width buttons that report an ordering mode string back
 * to the caller. The composable holds no state of its own: each button only invokes the supplied
 * callbacks, so the caller must own the mode and the selected shop slug and recompose with new
 * values.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenridex.fenridex_app.data.models.PublicVendor

@Composable
internal fun ColumnScope.ShopVendorModeContent(
    selectedShop: PublicVendor,
    onShopModeChange: (String) -> Unit,
    onSelectedShopSlugChange: (String?) -> Unit,
) {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(selectedShop.name, fontSize = 24.sp, fontWeight = FontWeight.Bold, color = Slate900)
        Text("How would you like to order?", fontSize = 14.sp, color = Slate500)
        // Sends the mode string "browse"; what that mode displays is decided by the caller.
        Button(
            onClick = { onShopModeChange("browse") },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Orange500),
        ) { Text("Browse menu") }
        // Sends "ai" as the mode, styled as an outlined button.
        OutlinedButton(
            onClick = { onShopModeChange("ai") },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
        ) { Text("Ask Bahar AI") }
        // Clears the selected slug with null before setting the mode to "list", so both callbacks
        // run in that order on one tap.
        TextButton(
            onClick = { onSelectedShopSlugChange(null); onShopModeChange("list") },
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Back to all shops") }
    }
}
