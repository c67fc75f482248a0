// Stands in for the real Fenridex backend: local service providers (by distance and category) and
// their bookings.
package com.fenridex.stubs.api

import com.fenridex.fenridex_app.data.models.ServiceBooking
import com.fenridex.fenridex_app.data.models.ServiceBookingRequest
import com.fenridex.fenridex_app.data.models.ServiceProvider

/** The providers (seeded from services.json) and every booking made, readable by tests. */
class StubServices(state: StubState) {
    private class Seed(val providers: List<ServiceProvider>)

    val providers = state.seedFile("services.json", Seed::class.java).providers.toMutableList()
    val bookings = mutableListOf<ServiceBooking>()
}

val StubState.services: StubServices get() = part(StubServices::class.java) { StubServices(this) }

internal fun StubRouter.serviceRoutes(state: StubState) {
    get("services/categories") {
        state.services.providers.mapNotNull { it.service_type }.distinct().sorted()
    }

    // With lat/lng each provider carries its distance and those beyond the radius are left out;
    // category matches the service type, ignoring case.
    get("services/providers") {
        val lat = queryDouble("lat")
        val lng = queryDouble("lng")
        val radius = queryDouble("radius")
        val category = query("category")
        state.services.providers
            .filter { category == null || it.service_type.equals(category, ignoreCase = true) }
            .map { p ->
                val km = if (lat == null || lng == null || p.latitude == null || p.longitude == null) null
                else StubState.distanceKm(lat, lng, p.latitude!!, p.longitude!!)
                p.copy(distance = km)
            }
            .filter { p -> radius == null || p.distance == null || p.distance!! <= radius }
            .sortedBy { it.distance ?: 0.0 }
    }

    post("services/book") {
        val user = user()
        val req = body<ServiceBookingRequest>()
        val provider = state.services.providers.firstOrNull { it.id == req.providerId }
            ?: fail(404, "No service provider ${req.providerId}")
        if (req.address.isNullOrBlank()) fail(400, "An address is required")
        ServiceBooking(
            id = state.nextId(), customer_id = user.id, provider_id = provider.id,
            service_type = req.serviceType, status = "pending", address = req.address,
            price = req.price ?: provider.hourly_rate, distance = req.distance,
            scheduled_at = req.scheduledAt, created_at = state.now(),
            customer_name = user.name, provider_name = provider.name
        ).also { state.services.bookings += it }
    }
}
