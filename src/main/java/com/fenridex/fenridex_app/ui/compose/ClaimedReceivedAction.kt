/*
 * Wraps the "order received" step for one claimed vote as a no-argument function object, so it can
 * be passed straight to a click handler. When called, it hands the screen's shared states to
 * launchVoteAction, along with a success message and a request that finishes the captured vote.
 * The class itself reads none of those states.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.MyVote
import com.fenridex.fenridex_app.data.models.RecurringDemand
import kotlinx.coroutines.CoroutineScope

/** Claimed vote, first action: the order arrived, so the vote is finished and counts as delivered. */
internal class ClaimedReceivedAction(
    private val vote: MyVote,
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
) : () -> Unit {
    override fun invoke() {
        // The request is passed as a lambda, not called here. finishDemandVote therefore runs only
        // if and when launchVoteAction invokes it.
        launchVoteAction(
            scope, api, onMessage, loading, latitude, longitude, categories, votes, recurring,
            activeDetailCategory, "Marked as delivered."
        ) { api.finishDemandVote(vote.id) }
    }
}
