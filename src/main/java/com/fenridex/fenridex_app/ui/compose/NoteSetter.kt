/*
 * Wraps the note state as a plain function so callers can overwrite its text.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState

internal class NoteSetter(
    private val note: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        note.value = value
    }
}
