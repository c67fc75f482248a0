package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Body of the code card of a claimed vote: the confirmation code the vendor asks for on delivery. */
@Composable
internal fun ColumnScope.ClaimedCodeContent(code: String) {
    Text("Confirmation code", color = Slate500, fontSize = 11.sp, modifier = Modifier.padding(start = 14.dp, top = 10.dp))
    // Wide letter spacing and a heavy weight keep each character of the code distinct.
    Text(
        code,
        color = Emerald600,
        fontSize = 22.sp,
        fontWeight = FontWeight.Black,
        letterSpacing = 4.sp,
        modifier = Modifier.padding(start = 14.dp, end = 14.dp, bottom = 10.dp)
    )
}
