package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.MyVote
import com.fenridex.fenridex_app.data.models.RecurringDemand
import com.fenridex.fenridex_app.data.models.VoteActionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Runs one of the tracker's vote calls in scope, reports its outcome (the server's message, else
 * doneText) and on success reloads the area data, so the tracker shows the vote's new status.
 */
internal fun launchVoteAction(
    scope: CoroutineScope,
    api: ShopApiService,
    onMessage: (String) -> Unit,
    loading: MutableState<Boolean>,
    latitude: MutableState<Double?>,
    longitude: MutableState<Double?>,
    categories: MutableState<List<DemandCategoryCard>>,
    votes: MutableState<List<MyVote>>,
    recurring: MutableState<List<RecurringDemand>>,
    activeDetailCategory: MutableState<DemandCategoryCard?>,
    doneText: String,
    call: suspend () -> Response<*>
) {
    scope.launch {
        try {
            val response = call()
            if (!response.isSuccessful) {
                // A failed status ends here without a reload. The error body goes through
                // apiErrorMessage, and with no error body the fixed text is shown.
                onMessage(response.errorBody()?.string()?.let(::apiErrorMessage) ?: "Action failed")
                return@launch
            }
            // The body counts as a VoteActionResponse only when it is one; any other body, or
            // none, shows doneText.
            onMessage((response.body() as? VoteActionResponse)?.message ?: doneText)
            // The message is shown before the reload starts, so it appears even if the reload then
            // fails.
            ensureAreaData(api, onMessage, loading, latitude, longitude, categories, votes, recurring, activeDetailCategory)
        } catch (e: Exception) {
            onMessage(e.localizedMessage ?: "Action failed")
        }
    }
}
