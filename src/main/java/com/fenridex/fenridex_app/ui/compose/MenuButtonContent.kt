/*
 * Draws a white hamburger glyph that opens a navigation drawer when tapped. The caller supplies
 * the coroutine scope and the drawer state. The click launches a coroutine in that scope because
 * DrawerState.open is a suspend function that animates the drawer.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hamburger menu icon; tapping it opens the navigation drawer.
 */
class MenuButtonContent(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState,
) {
    @Composable
    operator fun invoke() {
        // Padding comes before clickable, so the tappable area includes the 16 dp horizontal
        // padding.
        Text(
            text = "☰",
            modifier =
                Modifier
                    .padding(
                        horizontal = 16.dp,
                    ).clickable(
                        onClick = {
                            scope.launch {
                                drawerState.open()
                            }
                        },
                    ),
            color = Color.White,
            fontSize = 22.sp,
        )
    }
}
