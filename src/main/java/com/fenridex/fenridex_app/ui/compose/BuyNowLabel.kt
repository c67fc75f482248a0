package com.fenridex.fenridex_app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun BuyNowLabel() {
    Text("Buy now")
}
