// Stands in for the real Fenridex backend: a vendor's own stores, products, orders and deals.
package com.fenridex.stubs.api

import com.fenridex.fenridex_app.data.models.CreateDealRequest
import com.fenridex.fenridex_app.data.models.Store
import com.fenridex.fenridex_app.data.models.VendorDeal
import java.time.Instant
import java.time.temporal.ChronoUnit

/** The deals vendors have published, seeded from deals.json. */
class StubDeals(val deals: MutableList<VendorDeal>)

fun StubState.deals(): MutableList<VendorDeal> = part(StubDeals::class.java) { seedFile("deals.json", StubDeals::class.java) }.deals

/** The signed-in user, who must hold the vendor role (else 403). */
private fun StubCall.vendor(): StubUser =
    user().also { if ("vendor" !in it.roles && it.role != "vendor") fail(403, "Vendor account required") }

fun StubState.storesOf(vendor: StubUser): List<StubVendor> = vendors.filter { it.ownerId == vendor.id }

internal fun StubRouter.vendorRoutes(state: StubState) {
    get("vendor/stores") {
        state.storesOf(vendor()).map { store ->
            Store(store.id, store.slug, store.name, null, store.category.orEmpty(), store.isOpen,
                state.products.count { it.store_id == store.id }, store.address)
        }
    }

    get("vendor/products") {
        val storeIds = state.storesOf(vendor()).map { it.id }
        state.products.filter { it.store_id in storeIds }
    }

    /** Every customer's orders of a product sold in one of the vendor's stores, newest first. */
    get("vendor/orders") {
        val storeIds = state.storesOf(vendor()).map { it.id }
        state.orders.values.flatten().filter { state.product(it.product_id)?.store_id in storeIds }
            .sortedByDescending { it.ordered_at }
    }

    get("vendor/deals") {
        val vendor = vendor()
        state.deals().filter { it.vendor_id == vendor.id }.sortedByDescending { it.created_at }
    }

    /** Publishes a deal for one of the vendor's stores, running duration_hours from now. */
    post("vendor/deals") {
        val vendor = vendor()
        val request = body<CreateDealRequest>()
        val store = state.storesOf(vendor).firstOrNull { it.id == request.store_id }
            ?: fail(404, "No store ${request.store_id} of this vendor")
        if (request.title.isNullOrBlank()) fail(400, "Title is required")
        if (request.duration_hours < 1) fail(400, "duration_hours must be at least 1")
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        val deal = VendorDeal(state.nextId(), vendor.id, store.id, store.name, store.slug, request.title.trim(),
            request.description, request.image_url?.takeIf { it.isNotBlank() },
            now.plus(request.duration_hours.toLong(), ChronoUnit.HOURS).toString(), now.toString())
        state.deals() += deal
        mapOf("success" to true, "message" to "Deal published", "deal" to deal)
    }

    delete("vendor/deals/{id}") {
        val vendor = vendor()
        if (!state.deals().removeAll { it.id == pathInt("id") && it.vendor_id == vendor.id }) {
            fail(404, "No deal ${path("id")} of this vendor")
        }
        mapOf("success" to true)
    }
}
