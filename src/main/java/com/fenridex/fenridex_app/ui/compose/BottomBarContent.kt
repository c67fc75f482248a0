package com.fenridex.fenridex_app.ui.compose

import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

/** Bottom tabs; a tap goes through BottomRouteNavigator. Nothing is drawn while bars are hidden. */
internal class BottomBarContent(
    private val showSystemBars: Boolean,
    private val bottomItems: List<NavItem>,
    private val currentRoute: String?,
    private val navController: NavHostController,
    private val bottomRoutes: List<String>,
    private val shopSelectedShopSlug: MutableState<String?>,
    private val shopActiveMode: MutableState<String>,
    private val shopActiveSegment: MutableState<String>,
    private val shopQuery: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        if (!showSystemBars) return
        val onNavigate = BottomRouteNavigator(
            navController, bottomRoutes, shopSelectedShopSlug, shopActiveMode, shopActiveSegment, shopQuery
        )
        NavigationBar(containerColor = Color.White) {
            bottomItems.forEach { item ->
                NavigationBarItem(
                    selected = currentRoute == item.route.value,
                    onClick = { onNavigate(item.route) },
                    icon = { Text(item.emoji, fontSize = 20.sp) },
                    label = { Text(item.route.title, fontSize = 11.sp) },
                )
            }
        }
    }
}
