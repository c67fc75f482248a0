/*
 * Renders a top bar title block: a bold title from the current route and, below it, a one-line
 * location text read from shared state. The caller owns both MutableState objects. Reading
 * activeLabel.value during composition makes the location text recompose when the caller changes
 * it. The click handler writes true into showLocationSelectionDialog so the caller can react.
 * Nothing is drawn until invoke is called from composition.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

/**
 * Title with the selected location below it. Tapping anywhere in the column
 * opens the location selection dialog.
 */
class FenridexTopBarContent(
    private val showLocationSelectionDialog: MutableState<Boolean>,
    private val currentRoute: String,
    private val activeLabel: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier =
                Modifier
                    .clickable(
                        onClick =
                            remember {
                                {
                                    // This only sets the flag. Nothing in this class sets it back
                                    // to false, so the code that shows the dialog must reset it.
                                    showLocationSelectionDialog.value =
                                        true
                                }
                            },
                    ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // currentRoute is a val, so the title changes only when a new instance with a
            // different route is invoked.
            val title =
                resolveTitle(
                    currentRoute,
                )
            Text(
                text = title,
                fontSize = 16.sp,
                fontWeight =
                    FontWeight.Bold,
            )
            Row(
                verticalAlignment =
                    Alignment
                        .CenterVertically,
                horizontalArrangement =
                    Arrangement
                        .Center,
            ) {
                // A blank label means no location has been chosen yet, and the prompt text is shown
                // instead.
                val locationText =
                    activeLabel.value.ifBlank { null }
                // For example, a label of "Downtown" shows "📍 Downtown", while "" or "  " shows "📍
                // Select Location". Long labels are cut to one line with an ellipsis, in white at
                // 0.8 alpha.
                Text(
                    text =
                        "📍 " +
                            (
                                locationText
                                    ?: "Select Location"
                            ),
                    color =
                        Color.White
                            .copy(
                                alpha =
                                    0.8f,
                            ),
                    fontSize = 12.sp,
                    fontWeight =
                        FontWeight
                            .Normal,
                    overflow =
                        TextOverflow
                            .Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}
