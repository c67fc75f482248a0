/*
 * Draws the store's search banner: an orange-tinted rounded card with a small label, a title, a
 * tagline and a full-width search field. The field is controlled, so it always shows query and
 * hands each edit to onQueryChange. Typed text appears only after the caller stores the new value
 * and draws the header again with it.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * query is fixed for the life of an instance, so showing a changed query means building a new
 * SearchHeader with the new value.
 */
class SearchHeader(
    private val query: String,
    private val onQueryChange: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        Card(
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF7ED)),
            border = borderStrokeOrNull(1.dp, Color(0xFFFDBA74))
        ) {
            // 18 dp of padding holds the texts and the field inside the card's 24 dp rounded
            // corners.
            Column(modifier = Modifier.padding(18.dp)) {
                Text(
                    text = "FRESH DELIVERY",
                    color = Orange500,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold
                )
                // The gaps grow from 6 dp to 4 dp to 12 dp down the column, so the search field
                // sits further from the text above it.
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = "Daily Essentials Store",
                    color = Slate900,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = "Get fresh produce, milk, bread & eggs delivered to your door in minutes.",
                    color = Slate500,
                    fontSize = 13.sp
                )
                Spacer(modifier = Modifier.height(12.dp))
                // onValueChange is passed straight through with no filtering, so every keystroke
                // reaches onQueryChange, including an empty string when the field is cleared.
                OutlinedTextField(
                    value = query,
                    onValueChange = onQueryChange,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { Text("Search essentials") },
                    shape = RoundedCornerShape(18.dp)
                )
            }
        }
    }
}
