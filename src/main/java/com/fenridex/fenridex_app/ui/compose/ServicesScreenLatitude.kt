package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.mutableDoubleStateOf

// NaN stands for a latitude that is not known yet.
internal object ServicesScreenLatitude : () -> MutableDoubleState {
    /**
     * Each call returns a fresh state, so callers must remember it themselves.
     */
    override fun invoke(): MutableDoubleState = mutableDoubleStateOf(Double.NaN)
}
