// Stands in for the real Fenridex backend: area demand (categories, votes and their area summary,
// vote status, recurring schedules, emergency signals), seeded from demand.json.
package com.fenridex.stubs.api

import com.fenridex.fenridex_app.data.models.AreaItemBreakdown
import com.fenridex.fenridex_app.data.models.AreaSummaryItem
import com.fenridex.fenridex_app.data.models.DemandCategory
import com.fenridex.fenridex_app.data.models.DemandSubCategory
import com.fenridex.fenridex_app.data.models.DemandSubCategoryItem
import com.fenridex.fenridex_app.data.models.EmergencySignalRequest
import com.fenridex.fenridex_app.data.models.EmergencySignalResponse
import com.fenridex.fenridex_app.data.models.MyVote
import com.fenridex.fenridex_app.data.models.RecurringDemand
import com.fenridex.fenridex_app.data.models.RecurringDemandRequest
import com.fenridex.fenridex_app.data.models.RecurringDemandResponse
import com.fenridex.fenridex_app.data.models.SimpleSuccessResponse
import com.fenridex.fenridex_app.data.models.VoteActionResponse
import com.fenridex.fenridex_app.data.models.VoteRequest
import com.fenridex.fenridex_app.data.models.VoteResponse
import com.google.gson.JsonPrimitive
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import kotlin.random.Random

class StubSubCategory(val id: Int, val name: String, val slug: String, val icon: String?, val items: List<DemandSubCategoryItem>?)

/** A demand category; [threshold] voters within the radius make it a hotspot. */
class StubDemandCategory(
    val id: Int, val name: String, val slug: String, val icon: String, val description: String?,
    val expiry_hours: Int, val urgency: String?, val threshold: Int, val sort_order: Int,
    val sub_categories: List<StubSubCategory>?,
)

/** A vote as the server holds it: waiting, then claimed by a vendor, fulfilled, retracted or expired. */
class StubVote(
    val id: Int, val user_id: Int, val category_id: Int, val sub_category_id: Int?, val specific_item: String?,
    val quantity: Int, val expected_value: Double?, val lat: Double, val lng: Double, val area_label: String?,
    val note: String?, var status: String, var vendor_name: String?, val hours_left: Double,
) {
    @Transient var expiresAt: Instant = Instant.now().plusSeconds((hours_left * 3600).toLong())
    var claimId: Int? = null
    var code: String? = null
    var codeAt: String? = null
    var fulfilledAt: String? = null
}

class StubSchedule(val id: Int, val userId: Int, val category: StubDemandCategory, val request: RecurringDemandRequest, var active: Boolean = true)

class StubEmergency(val id: Int, val userId: Int, val request: EmergencySignalRequest, val at: String)

private class DemandSeed(val categories: List<StubDemandCategory>, val votes: List<StubVote>)

/** The demand area's state; tests reach it through [StubState.demand]. */
class DemandState(private val state: StubState) {
    private val seed = state.seedFile("demand.json", DemandSeed::class.java)
    val categories = seed.categories.sortedBy { it.sort_order }
    val votes = seed.votes.map { seeded ->
        StubVote(state.nextId(), seeded.user_id, seeded.category_id, seeded.sub_category_id, seeded.specific_item,
            seeded.quantity, seeded.expected_value, seeded.lat, seeded.lng, seeded.area_label, seeded.note,
            seeded.status, seeded.vendor_name, seeded.hours_left)
    }.onEach { if (it.status == "claimed") claimed(it) }.toMutableList()
    val schedules = mutableListOf<StubSchedule>()
    val emergencies = mutableListOf<StubEmergency>()

    fun category(id: Int): StubDemandCategory? = categories.firstOrNull { it.id == id }

    /** Moves waiting votes past their expiry to "expired", then answers the vote. */
    fun current(vote: StubVote): StubVote = vote.apply {
        if (status == "waiting" && Instant.now().isAfter(expiresAt)) status = "expired"
    }

    /** Waiting and claimed votes of the category within [radiusKm] of the point. */
    fun activeNear(categoryId: Int, lat: Double, lng: Double, radiusKm: Double): List<StubVote> =
        votes.map(::current).filter {
            it.category_id == categoryId && it.status in listOf("waiting", "claimed") &&
                StubState.distanceKm(lat, lng, it.lat, it.lng) <= radiusKm
        }

    /** A vendor takes a waiting vote: the vote gets a claim and the code the customer hands over on delivery. */
    fun claim(voteId: Int, vendorName: String): String {
        val vote = votes.first { it.id == voteId }
        check(current(vote).status == "waiting") { "Vote $voteId is ${vote.status}" }
        vote.status = "claimed"
        vote.vendor_name = vendorName
        return claimed(vote).code!!
    }

    private fun claimed(vote: StubVote) = vote.apply {
        claimId = state.nextId()
        code = Random.nextInt(100000, 1000000).toString()
        codeAt = state.now()
    }

    fun summary(c: StubDemandCategory, lat: Double, lng: Double, radiusKm: Double): AreaSummaryItem {
        val near = activeNear(c.id, lat, lng, radiusKm)
        val voters = near.map { it.user_id }.distinct().size
        val breakdown = near.filter { !it.specific_item.isNullOrBlank() }.groupBy { it.specific_item!! }.map { (item, list) ->
            AreaItemBreakdown(item, list.first().sub_category_id,
                c.sub_categories.orEmpty().firstOrNull { it.id == list.first().sub_category_id }?.name,
                list.map { it.user_id }.distinct().size, list.size, list.sumOf { it.quantity }, list.sumOf { it.expected_value ?: 0.0 })
        }.sortedByDescending { it.request_count }
        return AreaSummaryItem(c.id, c.name, c.slug, c.icon, c.description, c.description, c.expiry_hours, c.urgency,
            JsonPrimitive(voters), JsonPrimitive(c.threshold), JsonPrimitive((c.threshold - voters).coerceAtLeast(0)),
            JsonPrimitive((voters * 100 / c.threshold).coerceAtMost(100)), breakdown.map { it.item }, breakdown,
            JsonPrimitive(near.size))
    }

    fun toMyVote(v: StubVote): MyVote {
        val c = category(v.category_id)!!
        return MyVote(v.id, c.id, c.name, c.slug, c.icon, v.area_label, v.specific_item, v.quantity, v.note,
            v.expiresAt.toString(), current(v).status, v.claimId, v.code, v.codeAt, v.fulfilledAt, v.vendor_name)
    }

    fun toRecurring(s: StubSchedule): RecurringDemand {
        val r = s.request
        val time = LocalTime.parse(r.preferred_time)
        val now = LocalDateTime.now()
        val next = if (now.toLocalTime().isBefore(time)) now.toLocalDate() else now.toLocalDate().plusDays(1)
        return RecurringDemand(s.id, s.category.name, s.category.slug, s.category.icon,
            r.specific_item?.ifBlank { null } ?: r.custom_item, r.quantity, r.frequency_type, r.preferred_time,
            r.area_label, s.active, next.toString())
    }
}

fun StubState.demand(): DemandState = part(DemandState::class.java) { DemandState(this) }

private fun StubCall.ownVote(): StubVote {
    val user = user()
    return state.demand().votes.firstOrNull { it.id == pathInt("id") && it.user_id == user.id }
        ?.let { state.demand().current(it) } ?: fail(404, "No vote ${path("id")}")
}

private fun StubCall.ownSchedule(): StubSchedule {
    val user = user()
    return state.demand().schedules.firstOrNull { it.id == pathInt("id") && it.userId == user.id }
        ?: fail(404, "No schedule ${path("id")}")
}

internal fun StubRouter.demandRoutes(state: StubState) {
    val demand = { state.demand() }

    get("demand/categories") {
        demand().categories.map { DemandCategory(it.id, it.name, it.slug, it.icon, it.description, it.expiry_hours, it.urgency) }
    }
    get("demand/categories/{id}/sub-categories") {
        val c = demand().category(pathInt("id")) ?: fail(404, "No category ${path("id")}")
        c.sub_categories.orEmpty().map { DemandSubCategory(it.id, it.name, it.slug, it.icon) }
    }
    get("demand/sub-categories/{id}/items") {
        demand().categories.flatMap { it.sub_categories.orEmpty() }.firstOrNull { it.id == pathInt("id") }
            ?.items.orEmpty()
    }

    /** Every category with the votes within the radius of the point: voters, requests, items, progress. */
    get("demand/area-summary") {
        val lat = queryDouble("lat") ?: fail(400, "lat is required")
        val lng = queryDouble("lng") ?: fail(400, "lng is required")
        val radius = queryDouble("radius") ?: 5.0
        demand().categories.map { demand().summary(it, lat, lng, radius) }
    }

    post("demand/vote") {
        val user = user()
        val request = body<VoteRequest>()
        val c = demand().category(request.category_id) ?: fail(404, "No category ${request.category_id}")
        if (request.quantity < 1) fail(400, "Quantity must be at least 1")
        val itemName = c.sub_categories.orEmpty().flatMap { it.items.orEmpty() }.firstOrNull { it.id == request.item_id }?.name
        val vote = StubVote(state.nextId(), user.id, c.id, request.sub_category_id,
            request.specific_item?.ifBlank { null } ?: request.custom_item ?: itemName, request.quantity,
            request.expected_value, request.latitude, request.longitude, request.area_label, request.note,
            "waiting", null, c.expiry_hours.toDouble())
        demand().votes += vote
        val radius = request.radius_km.takeIf { it > 0 } ?: 5.0
        val voters = demand().activeNear(c.id, request.latitude, request.longitude, radius).map { it.user_id }.distinct().size
        VoteResponse(true, vote.id, voters, c.expiry_hours, c.threshold, (c.threshold - voters).coerceAtLeast(0), "Vote recorded.")
    }

    get("demand/my-votes") {
        val user = user()
        demand().votes.filter { it.user_id == user.id }.sortedByDescending { it.id }.map(demand()::toMyVote)
    }
    get("demand/my-history") {
        val user = user()
        demand().votes.filter { it.user_id == user.id && demand().current(it).status in listOf("fulfilled", "retracted", "expired") }
            .sortedByDescending { it.id }.map(demand()::toMyVote)
    }

    /** Withdraws an open (waiting or claimed) vote. */
    delete("demand/vote/{id}") {
        val vote = ownVote()
        if (vote.status !in listOf("waiting", "claimed")) fail(409, "Only an open vote can be withdrawn")
        vote.status = "retracted"
        SimpleSuccessResponse(true)
    }

    /** Opens a claimed, retracted or expired vote again: no vendor, a fresh expiry. */
    post("demand/vote/{id}/revote") {
        val vote = ownVote()
        if (vote.status !in listOf("claimed", "retracted", "expired")) fail(409, "This vote is already open or delivered")
        vote.apply {
            status = "waiting"; vendor_name = null; claimId = null; code = null; codeAt = null
            expiresAt = Instant.now().plus(demand().category(category_id)!!.expiry_hours.toLong(), ChronoUnit.HOURS)
        }
        VoteActionResponse(true, vote.id, "Vote is open again.")
    }

    /** The customer confirms delivery of a claimed vote. */
    patch("demand/vote/{id}/finish") {
        val vote = ownVote()
        if (vote.status != "claimed") fail(409, "Only a claimed vote can be finished")
        vote.status = "fulfilled"
        vote.fulfilledAt = state.now()
        VoteActionResponse(true, vote.id, "Delivery confirmed.")
    }

    post("demand/recurring") {
        val user = user()
        val request = body<RecurringDemandRequest>()
        val c = demand().category(request.category_id) ?: fail(404, "No category ${request.category_id}")
        if (request.frequency_type !in listOf("daily", "weekly", "biweekly", "monthly")) fail(400, "Unknown frequency ${request.frequency_type}")
        if (!Regex("([01]\\d|2[0-3]):[0-5]\\d").matches(request.preferred_time.orEmpty())) fail(400, "preferred_time must be HH:mm")
        if (request.quantity < 1) fail(400, "Quantity must be at least 1")
        val schedule = StubSchedule(state.nextId(), user.id, c, request)
        demand().schedules += schedule
        RecurringDemandResponse(true, schedule.id)
    }
    get("demand/recurring/my") {
        val user = user()
        demand().schedules.filter { it.userId == user.id }.map(demand()::toRecurring)
    }
    patch("demand/recurring/{id}/pause") { ownSchedule().active = false; SimpleSuccessResponse(true) }
    patch("demand/recurring/{id}/resume") { ownSchedule().active = true; SimpleSuccessResponse(true) }
    delete("demand/recurring/{id}") { demand().schedules.remove(ownSchedule()); SimpleSuccessResponse(true) }

    post("demand/emergency") {
        val user = user()
        val request = body<EmergencySignalRequest>()
        if (request.emergency_type.isNullOrBlank()) fail(400, "emergency_type is required")
        val signal = StubEmergency(state.nextId(), user.id, request, state.now())
        demand().emergencies += signal
        EmergencySignalResponse(true, signal.id, "Emergency signal sent. Help nearby has been alerted.")
    }
}
