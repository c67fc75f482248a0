/*
 * Draws a clickable text icon whose glyph follows the show-password state; a click flips that
 * state.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class PasswordVisibilityIcon(
    private val showPasswordState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // The toggle lambda is remembered per state object, so each recomposition reuses the same
        // onClick.
        val toggle = remember(showPasswordState) {
            { writeShowPassword(showPasswordState, !readShowPassword(showPasswordState)) }
        }
        Text(
            text = if (readShowPassword(showPasswordState)) "🙈" else "👁",
            modifier = Modifier.clickable(onClick = toggle),
        )
    }
}
