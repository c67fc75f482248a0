// Stands in for the real Fenridex backend: vendors, products and store pages, with distance filtering.
package com.fenridex.stubs.api

import com.fenridex.fenridex_app.data.models.Product
import com.fenridex.fenridex_app.data.models.PublicVendor

fun StubVendor.toPublic(distance: Double? = null) =
    PublicVendor(id, slug, name = name, category = category, image = image, address = address,
        isOpenRaw = isOpen, isOpen = isOpen, vendorName = name, distance = distance)

/**
 * The distance from the query's lat/lng to [vendor], or null without a point; answers false when a
 * radius is given and the vendor lies beyond it.
 */
private fun StubCall.near(vendor: StubVendor?): Pair<Boolean, Double?> {
    val lat = queryDouble("lat")
    val lng = queryDouble("lng")
    if (lat == null || lng == null || vendor == null) return (lat == null || lng == null) to null
    val km = StubState.distanceKm(lat, lng, vendor.lat, vendor.lng)
    return (queryDouble("radius")?.let { km <= it } ?: true) to km
}

private fun StubCall.vendorOfSlug(): StubVendor =
    state.vendors.firstOrNull { it.slug == path("slug") } ?: fail(404, "No store ${path("slug")}")

internal fun StubRouter.shopRoutes(state: StubState) {
    get("vendors") {
        state.vendors.map { it to near(it) }.filter { it.second.first }
            .sortedBy { it.second.second ?: 0.0 }.map { (vendor, near) -> vendor.toPublic(near.second) }
    }

    get("products") {
        state.products.map { it to near(state.vendorOf(it)) }.filter { it.second.first }
            .sortedBy { it.second.second ?: 0.0 }.map { it.first }
    }

    get("stores/profile/{slug}") { vendorOfSlug().toPublic() }

    get("stores/{slug}/products") {
        val vendor = vendorOfSlug()
        state.products.filter { it.store_id == vendor.id }
    }
}

fun StubState.product(id: Int): Product? = products.firstOrNull { it.id == id }
