package com.fenridex.fenridex_app.ui.compose

import androidx.navigation.PopUpToBuilder

/** Pops login itself too, so Back from home does not return to it. */
internal object PopUpToLoginBuilderSetup : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        // inclusive removes the login destination itself as well as everything above it.
        popUpTo.inclusive = true
    }
}
