/*
 * Draws the body of one vote card. It shows a header with the category icon, a title, a detail
 * line and a status pill, then an optional quoted note, then actions that depend on the status
 * string. Only the values "claimed" and "waiting" add controls; any other status shows just the
 * header and note. The class keeps no state of its own. The shared MutableState holders, scope,
 * API service and message callback pass unchanged into the click-handler objects
 * ClaimedReceivedAction, ClaimedNotReceivedAction and WaitingAction, so those holders stay owned
 * by the caller.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.MyVote
import com.fenridex.fenridex_app.data.models.RecurringDemand

import kotlinx.coroutines.CoroutineScope

// Card body for one of the user's votes in the area screen.
internal class AreaScreenVoteCardContent(
    private val vote: MyVote,
    private val cleanStatus: String,
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val onMessage: (String) -> Unit,
    private val loading: MutableState<Boolean>,
    private val latitude: MutableState<Double?>,
    private val longitude: MutableState<Double?>,
    private val categories: MutableState<List<DemandCategoryCard>>,
    private val votes: MutableState<List<MyVote>>,
    private val recurring: MutableState<List<RecurringDemand>>,
    private val activeDetailCategory: MutableState<DemandCategoryCard?>
) {
    /**
     * Builds the layout from the current vote and status on every call, top to bottom: header,
     * note, then status-specific actions.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp)) {
            // The outer row pushes the text block and the pill to opposite ends. Giving the inner
            // row weight(1f) lets the text take whatever width is left after the 8dp spacer and
            // the pill, so a long title wraps instead of crowding the pill out.
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                    Text(vote.category_icon, fontSize = 24.sp)
                    Spacer(Modifier.width(12.dp))
                    Column {
                        // The title falls back to category_name when specific_item is null, empty
                        // or only whitespace. For example, a specific_item of "  " shows the
                        // category name instead.
                        Text(
                            vote.specific_item?.takeIf { it.isNotBlank() } ?: vote.category_name,
                            fontWeight = FontWeight.Bold,
                            color = Slate900
                        )

                        // The subtitle is built segment by segment. With quantity 3 and area label
                        // "North" it reads "<category> • Qty 3 • North". A null quantity, or a
                        // null or blank label, drops that segment, so the result can be just the
                        // category name.
                        Text(
                            buildString {
                                append(vote.category_name)
                                vote.quantity?.let { append(" • Qty $it") }
                                vote.area_label?.takeIf { it.isNotBlank() }?.let { append(" • $it") }
                            },
                            color = Slate500,
                            fontSize = 12.sp
                        )
                    }
                }

                Spacer(Modifier.width(8.dp))
                VoteStatusPill(cleanStatus)
            }

            // The note is skipped when it is null or blank. Otherwise it is wrapped in literal
            // double quotes and shown in italics.
            if (!vote.note.isNullOrBlank()) {
                Spacer(Modifier.height(8.dp))
                Text(
                    "\"${vote.note}\"",
                    color = Slate500,
                    fontSize = 12.sp,
                    style = TextStyle(fontStyle = FontStyle.Italic)
                )
            }

            // Claimed controls need a non-blank vendor name. A claimed vote without one shows no
            // vendor message, code or buttons, only the header, pill and note.
            if (cleanStatus == "claimed") {
                val vendorLabel = vote.vendor_name
                    ?.takeIf { it.isNotBlank() }

                if (vendorLabel != null) {
                    Spacer(Modifier.height(10.dp))

                    Text(
                        "Taken by $vendorLabel. Share the code only after receiving your order.",
                        color = Emerald600,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )

                    // The code card and both buttons sit inside this let. So a null or blank
                    // confirmation code hides the buttons as well, while the vendor message above
                    // still shows.
                    vote.confirmation_code?.takeIf { it.isNotBlank() }?.let { code ->
                        Spacer(Modifier.height(6.dp))
                        Card(
                            shape = RoundedCornerShape(14.dp),
                            colors = CardDefaults.cardColors(containerColor = Color(0xFFECFDF5))
                        ) {
                            ClaimedCodeContent(code)
                        }

                        Spacer(Modifier.height(10.dp))

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Both buttons get weight(1f), so they split the row width evenly. A
                            // new handler object is built on each recomposition, and it receives
                            // the vote along with every shared state holder and the scope, API and
                            // message callback.
                            OutlinedButton(
                                onClick = ClaimedReceivedAction(
                                    vote,
                                    scope,
                                    api,
                                    onMessage,
                                    loading,
                                    latitude,
                                    longitude,
                                    categories,
                                    votes,
                                    recurring,
                                    activeDetailCategory
                                ),
                                modifier = Modifier.weight(1f),
                                shape = RoundedCornerShape(16.dp)
                            ) { ClaimedReceivedLabel() }

                            // Takes the same arguments in the same order as ClaimedReceivedAction;
                            // only the handler type and the label differ.
                            OutlinedButton(
                                onClick = ClaimedNotReceivedAction(
                                    vote,
                                    scope,
                                    api,
                                    onMessage,
                                    loading,
                                    latitude,
                                    longitude,
                                    categories,
                                    votes,
                                    recurring,
                                    activeDetailCategory
                                ),
                                modifier = Modifier.weight(1f),
                                shape = RoundedCornerShape(16.dp)
                            ) { ClaimedNotReceivedLabel() }
                        }
                    }
                }
            }

            // A waiting vote gets one button, and Arrangement.End places it at the trailing edge
            // of the row.
            if (cleanStatus == "waiting") {
                Spacer(Modifier.height(10.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // WaitingAction takes scope and api before the vote, unlike the claimed
                    // handlers, which take the vote first. Mixing up that order would misplace
                    // arguments. The fixed 34dp height with zero vertical padding keeps the button
                    // compact, and the Red600 content colour distinguishes it from the claimed
                    // buttons.
                    OutlinedButton(
                        onClick = WaitingAction(
                            scope,
                            api,
                            vote,
                            onMessage,
                            loading,
                            latitude,
                            longitude,
                            categories,
                            votes,
                            recurring,
                            activeDetailCategory
                        ),
                        modifier = Modifier.height(34.dp),
                        shape = RoundedCornerShape(14.dp),
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = Red600),
                        contentPadding = PaddingValues(horizontal = 14.dp, vertical = 0.dp)
                    ) { WaitingActionLabel() }
                }
            }
        }
    }
}
