/*
 * Submits the demand form as a one-off vote when mode is Daily, and otherwise as a recurring
 * schedule, building the request from the form's shared Compose states and the fixed values passed
 * in. Results reach the screen only through the callbacks: onMessage for every outcome,
 * onAreaLabelChanged after any accepted submission, and onVoteRegistered for accepted votes. On
 * success the item, custom item and note fields are cleared before onSubmitted runs. On failure
 * the form is left as it was and onSubmitted is not called.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.DemandSubCategory
import com.fenridex.fenridex_app.data.models.DemandSubCategoryItem
import com.fenridex.fenridex_app.data.models.RecurringDemandRequest
import com.fenridex.fenridex_app.data.models.VoteRequest
import com.fenridex.fenridex_app.data.models.VoteResponse
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Takes the state holders rather than their values, so it reads the form when invoked and can
 * write the reset back.
 */
internal class DemandSubmitAction(
    private val mode: AreaMode,
    private val api: ShopApiService,
    private val category: DemandCategoryCard,
    private val latitude: Double,
    private val longitude: Double,
    private val specificItem: String,
    private val quantityValue: Int,
    private val onMessage: (String) -> Unit,
    private val onAreaLabelChanged: (String) -> Unit,
    private val onVoteRegistered: (DemandCategoryCard, VoteResponse) -> Unit,
    private val onSubmitted: () -> Unit,
    private val selectedSubCategory: MutableState<DemandSubCategory?>,
    private val selectedItem: MutableState<DemandSubCategoryItem?>,
    private val customItem: MutableState<String>,
    private val areaLabelInput: MutableState<String>,
    private val amount: MutableState<String>,
    private val note: MutableState<String>,
    private val useCustomItem: MutableState<Boolean>,
    private val selectedFrequency: MutableState<String>,
    private val selectedHour: MutableState<String>,
    private val selectedPeriod: MutableState<String>,
    private val selectedMinute: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception thrown during the request is caught below and shown as a message, so it
        // never reaches the caller.
        try {
            if (mode == AreaMode.Daily) {
                // Blank text fields are sent as null, and an amount that does not parse as a
                // number is sent as a null expected_value.
                val response = api.castVote(
                    VoteRequest(
                        category_id = category.id,
                        sub_category_id = selectedSubCategory.value?.id,
                        item_id = selectedItem.value?.id,
                        custom_item = customItem.value.ifBlank { null },
                        latitude = latitude,
                        longitude = longitude,
                        area_label = areaLabelInput.value.ifBlank { null },
                        specific_item = specificItem,
                        quantity = quantityValue,
                        expected_value = amount.value.toDoubleOrNull(),
                        note = note.value.ifBlank { null }
                    )
                )
                // A non-2xx reply shows the server's error text through apiErrorMessage, or the
                // fixed message when there is no error body.
                if (!response.isSuccessful) {
                    onMessage(
                        response.errorBody()
                            ?.string()
                            ?.let(::apiErrorMessage)
                            ?: "Unable to submit vote."
                    )
                    return
                }
                val body = response.body()
                // A 2xx reply still counts as a failure when the body is missing or its success
                // flag is false or null.
                if (body?.success != true) {
                    onMessage(body?.message ?: "Unable to submit vote.")
                    return
                }
                onAreaLabelChanged(areaLabelInput.value)
                onVoteRegistered(category, body)
                // Uses the server's remaining_votes if present, and otherwise derives the count
                // from threshold and vote count, never below zero: a threshold of 10 with 7 votes
                // gives 3, and with 12 votes gives 0.
                val remaining = when {
                    body.remaining_votes != null -> body.remaining_votes.coerceAtLeast(0)
                    body.threshold != null -> (body.threshold - (body.area_vote_count ?: 0)).coerceAtLeast(0)
                    else -> null
                }
                // The progress suffix needs both threshold and count, for example " 7/10 category
                // voters registered, 3 more needed."; when nothing remains it reads as target
                // reached.
                val progress = if (body.threshold != null && body.area_vote_count != null) {
                    val remainingText = if (remaining != null && remaining > 0) {
                        ", $remaining more needed"
                    } else {
                        ", target reached"
                    }
                    " ${body.area_vote_count}/${body.threshold} category voters registered$remainingText."
                } else {
                    ""
                }
                onMessage((body.message ?: "Vote recorded.") + progress)
                // Only the item-level fields are reset, so category, sub-category, amount and area
                // label carry over to the next submission.
                customItem.value = ""
                useCustomItem.value = false
                selectedItem.value = null
                note.value = ""
            } else {
                // Convert the 12-hour picker value to a 24-hour "HH:mm" time.
                var hour = selectedHour.value.toIntOrNull() ?: 7
                // For example, 7 PM becomes 19, 12 PM stays 12 and 12 AM becomes 0; any other
                // period value leaves the hour as picked.
                if (selectedPeriod.value == "PM" && hour != 12) hour += 12
                else if (selectedPeriod.value == "AM" && hour == 12) hour = 0
                // Only the hour is zero-padded and the minute string is inserted as picked, so 9
                // and "05" give "09:05".
                val time = String.format(Locale.ROOT, "%02d:%s", hour, selectedMinute.value)
                val response = api.createRecurringDemand(
                    RecurringDemandRequest(
                        category_id = category.id,
                        sub_category_id = selectedSubCategory.value?.id,
                        item_id = selectedItem.value?.id,
                        custom_item = customItem.value.ifBlank { null },
                        specific_item = specificItem,
                        quantity = quantityValue,
                        frequency_type = selectedFrequency.value,
                        preferred_time = time,
                        latitude = latitude,
                        longitude = longitude,
                        area_label = areaLabelInput.value.ifBlank { null },
                        note = note.value.ifBlank { null }
                    )
                )
                // Unlike the vote branch, any 2xx reply counts as success here without inspecting
                // the body.
                if (!response.isSuccessful) {
                    onMessage(
                        response.errorBody()
                            ?.string()
                            ?.let(::apiErrorMessage)
                            ?: "Unable to create schedule."
                    )
                    return
                }
                onAreaLabelChanged(areaLabelInput.value)
                onMessage("Schedule created.")
                customItem.value = ""
                useCustomItem.value = false
                selectedItem.value = null
                note.value = ""
            }
            // Reached only when the chosen branch finished without an early return.
            onSubmitted()
        } catch (e: Exception) {
            // Falls back to a generic message when the exception has no localized text.
            onMessage(e.localizedMessage ?: "Action failed")
        }
    }
}
