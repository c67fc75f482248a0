// Stands in for the real Fenridex backend: the signed-in customer's orders.
package com.fenridex.stubs.api

internal fun StubRouter.orderRoutes(state: StubState) {
    get("orders") { state.ordersOf(user()).sortedByDescending { it.ordered_at } }
}
