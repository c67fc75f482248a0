/*
 * Suspending action that closes the given drawer; it must run inside a coroutine.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.material3.DrawerState

internal class DrawerCloser(private val drawerState: DrawerState) : suspend () -> Unit {
    override suspend operator fun invoke() {
        drawerState.close()
    }
}
