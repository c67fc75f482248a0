package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.MyVote
import com.fenridex.fenridex_app.data.models.RecurringDemand

/**
 * Loads the area screen's data: the category cards of the area summary around the location (only
 * once both coordinates are set), the user's votes and the user's schedules. An open detail card is
 * swapped for its fresh copy. Failures of the summary are reported through onMessage; lists whose
 * call fails keep their old values.
 */
internal suspend fun ensureAreaData(
    api: ShopApiService,
    onMessage: (String) -> Unit,
    loading: MutableState<Boolean>,
    latitude: MutableState<Double?>,
    longitude: MutableState<Double?>,
    categories: MutableState<List<DemandCategoryCard>>,
    votes: MutableState<List<MyVote>>,
    recurring: MutableState<List<RecurringDemand>>,
    activeDetailCategory: MutableState<DemandCategoryCard?>
) {
    // The finally block clears this, so an exception never leaves loading stuck on.
    loading.value = true
    try {
        val lat = latitude.value
        val lng = longitude.value
        // Without both coordinates the summary is skipped and categories keep their old values,
        // but votes and schedules still load.
        if (lat != null && lng != null) {
            val response = api.getAreaSummary(lat, lng, 5.0)
            if (response.isSuccessful) {
                // A successful response with no body gives an empty list. The description falls
                // back from category_description to description, then to an empty string.
                categories.value = response.body().orEmpty().map { item ->
                    DemandCategoryCard(
                        id = item.category_id,
                        name = item.category_name,
                        slug = item.category_slug,
                        icon = item.category_icon,
                        description = item.category_description ?: item.description ?: "",
                        expiryHours = item.expiry_hours,
                        urgency = item.urgency,
                        voteCount = item.resolvedVoteCount(),
                        totalRequests = item.resolvedTotalVotes(),
                        itemBreakdown = item.item_breakdown.orEmpty(),
                        threshold = item.resolvedThreshold(),
                        progressPct = item.resolvedProgressPct()
                    )
                }
                // The open card is re-pointed by id to its fresh copy; if that id is gone, the old
                // card stays open.
                activeDetailCategory.value = activeDetailCategory.value?.let { open -> categories.value.firstOrNull { it.id == open.id } ?: open }
            } else {
                // The server's own message is preferred; otherwise the fixed text is shown.
                onMessage(response.errorBody()?.string()?.let(::apiErrorMessage) ?: "Unable to load area demand.")
            }
        }
        // Unsuccessful responses are skipped without a message; only exceptions reach onMessage.
        api.getMyVotes().takeIf { it.isSuccessful }?.body()?.let { votes.value = it }
        api.getMyRecurringDemands().takeIf { it.isSuccessful }?.body()?.let { recurring.value = it }
    } catch (e: Exception) {
        // An exception skips every call after it, so a thrown summary call also leaves votes and
        // schedules unloaded.
        onMessage(e.localizedMessage ?: "Unable to load area demand.")
    } finally {
        loading.value = false
    }
}
