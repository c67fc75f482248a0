/*
 * Pop-up-to setting that saves the state of popped destinations so it can be restored later.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.navigation.PopUpToBuilder

internal object PopUpToSaveState : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.saveState = true
    }

}
