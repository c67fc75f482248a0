/*
 * Shows the app title above the signed-in user's stored name, which is read from TokenManager
 * using the current Android context.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenridex.fenridex_app.data.api.TokenManager

/** App name and the signed-in user's name at the top of the drawer. */
@Composable
internal fun DrawerHeader() {
    val context = LocalContext.current
    Column(Modifier.padding(24.dp)) {
        Text("FenriDex", fontSize = 22.sp, fontWeight = FontWeight.ExtraBold, color = Orange500)
        // The name is read on each composition and not remembered, so a name saved after a login
        // shows the next time the header recomposes.
        Text(TokenManager.getName(context), fontSize = 14.sp, color = Slate500)
    }
}
