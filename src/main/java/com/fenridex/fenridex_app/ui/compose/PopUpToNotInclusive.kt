/*
 * popUpTo setup that keeps the target entry and removes only the entries above it.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.navigation.PopUpToBuilder

internal object PopUpToNotInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = false
    }
}
