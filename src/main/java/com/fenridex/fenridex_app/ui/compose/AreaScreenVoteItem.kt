/*
 * Draws one row of a lazy vote list. It looks up the vote by index, wraps it in a white card with
 * rounded corners, and passes the card body to AreaScreenVoteCardContent. The constructor captures
 * the list, the coroutine scope, the API service and the screen's state holders once. Every row
 * then forwards the same holders, so the card content reads and writes the same state objects as
 * the rest of the screen.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.MyVote
import com.fenridex.fenridex_app.data.models.RecurringDemand

import kotlinx.coroutines.CoroutineScope

internal class AreaScreenVoteItem(
    private val items: List<MyVote>,
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val onMessage: (String) -> Unit,
    private val loading: MutableState<Boolean>,
    private val latitude: MutableState<Double?>,
    private val longitude: MutableState<Double?>,
    private val categories: MutableState<List<DemandCategoryCard>>,
    private val votes: MutableState<List<MyVote>>,
    private val recurring: MutableState<List<RecurringDemand>>,
    private val activeDetailCategory: MutableState<DemandCategoryCard?>,
) {
    @Composable
    operator fun LazyItemScope.invoke(
        index: Int,
    ) {
        // The index must lie within items; an index past the end throws.
        val vote = items[index]
        // A null status is shown as "waiting". A non-null status, even an empty one, passes
        // through unchanged.
        val cleanStatus = vote.status ?: "waiting"
        Card(
            shape = RoundedCornerShape(22.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
        ) {
            // The content object is built anew on each composition, then applied to this Card's
            // ColumnScope receiver through its invoke operator.
            AreaScreenVoteCardContent(
                vote = vote,
                cleanStatus = cleanStatus,
                scope = scope,
                api = api,
                onMessage = onMessage,
                loading = loading,
                latitude = latitude,
                longitude = longitude,
                categories = categories,
                votes = votes,
                recurring = recurring,
                activeDetailCategory = activeDetailCategory,
            )(this)
        }
    }
}
