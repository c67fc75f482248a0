/*
 * Robolectric tests of the customer's screens, each driving the drawer host through
 * DrawerHostDriver against a fresh StubApi. Each test either leaves the stub's seeded data as it
 * is or changes it first (signing in, adding a cart line), then opens a screen and polls with
 * waitUntil until the asynchronous response shows. The cart and orders tests then empty the stub's
 * lists directly and tap refresh to reach the empty text. The last test holds the stub's state
 * lock so the market's reply arrives only after the user has left that screen.
 */
package com.fenridex.fenridex_app.ui.customer

import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.fenridex.fenridex_app.R
import com.fenridex.fenridex_app.StubApi
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.models.AddToCartRequest
import com.fenridex.fenridex_app.ui.DrawerHostDriver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class CustomerScreensTest {
    /**
     * A rule, so each test gets its own stub server and state; tests read and change that state
     * directly through api.state.
     */
    @get:Rule val api = StubApi()

    @Test
    fun marketListsTheShopsAndFiltersThemByTextAndOpenNow() {
        val app = DrawerHostDriver()
        // Shops load asynchronously, so asserting right after construction would race the reply;
        // this test never signs in.
        app.waitUntil("the shops") { app.shows("4 shops found") }
        listOf("Green Basket", "Daily Dairy", "Koramangala Fresh", "Bandra Bazaar").forEach { assertTrue(it, app.shows(it)) }
        // Koramangala Fresh is the one closed shop, which is why Open Now later drops the count
        // from 4 to 3.
        assertTrue(app.shows("/s/koramangala-fresh") && app.shows("Closed"))

        // The query in capitals still finds two shops; idle() lets the main looper apply the
        // filter before the assertions.
        app.view<EditText>(R.id.edit_search_shops).setText("GROCERY")
        app.idle()
        assertTrue(app.shows("2 shops found") && app.shows("Green Basket") && app.shows("Bandra Bazaar"))
        assertFalse(app.shows("Daily Dairy"))

        app.view<EditText>(R.id.edit_search_shops).setText("")
        // The search is cleared first so that only Open Now filters here.
        app.tap("Open Now")
        assertTrue(app.shows("3 shops found") && app.shows("Showing Open Shops"))
        assertFalse(app.shows("Koramangala Fresh"))

        // Open Now stays on, so "0 shops found" reflects both filters together.
        app.view<EditText>(R.id.edit_search_shops).setText("bakery")
        app.idle()
        assertTrue(app.shows("0 shops found") && app.shows("No shops match your search."))
    }

    @Test
    fun cartListsItsRowsThenShowsTheEmptyText() {
        // Looked up before sign-in so the test can later empty this user's cart straight in the
        // stub state; the !! fails the test if the customer is not seeded.
        val user = api.state.userByEmail(StubApi.CUSTOMER)!!
        api.signIn()
        // Adds through the app's own API client before the screen opens, so the line is there on
        // the first load; the stub prices it itself, and 2 × 149.00 gives the 298.00 checked
        // below.
        runBlocking {
            ApiClient.getShopApi(ApplicationProvider.getApplicationContext())
                .addToCart(AddToCartRequest(1, "Alphonso Mangoes (1 kg)", "", price = 149.0, currency = "INR", quantity = 2))
        }
        val app = DrawerHostDriver()
        app.openFromDrawer("Cart")
        app.waitUntil("the cart rows") { app.shows("Alphonso Mangoes (1 kg) x2") }
        assertTrue(app.shows("Green Basket • INR 298.00"))
        // One line of quantity 2 gives "Items: 1", so the summary counts lines, not units.
        assertTrue(app.text(R.id.text_cart_summary).startsWith("Items: 1 • Estimated total"))

        // The screen keeps the old rows until Refresh cart fetches again.
        api.state.cartOf(user).clear()
        app.tap("Refresh cart")
        app.waitUntil("the empty cart") { app.shows("Your cart is empty.") }
        assertFalse(app.shows("Alphonso Mangoes (1 kg) x2"))
    }

    @Test
    fun ordersListTheirRowsThenShowTheEmptyText() {
        val user = api.state.userByEmail(StubApi.CUSTOMER)!!
        api.signIn()
        val app = DrawerHostDriver()
        app.openFromDrawer("Orders")
        // Two orders are seeded, FNX-1002 placed and FNX-1001 delivered.
        app.waitUntil("the order rows") { app.shows("Basmati Rice (5 kg) • placed") }
        assertTrue(app.shows("Order #FNX-1002 • INR 520.00"))
        assertTrue(app.shows("Toned Milk (1 L) • delivered") && app.shows("Order #FNX-1001 • INR 120.00"))

        api.state.ordersOf(user).clear()
        app.tap("Refresh orders")
        app.waitUntil("no orders") { app.shows("You have no orders yet.") }
    }

    @Test
    fun profileAndDrawerHeaderShowTheStoredUser() {
        api.signIn()
        val app = DrawerHostDriver()
        assertEquals("Asha Rao", app.text(R.id.text_header_name))
        assertEquals(StubApi.CUSTOMER, app.text(R.id.text_header_email))
        // The header shows the role as stored, while the profile below shows it capitalised.
        assertEquals("customer", app.text(R.id.text_header_role))

        app.openFromDrawer("Profile")
        assertEquals("Asha Rao", app.text(R.id.text_profile_name))
        assertEquals(StubApi.CUSTOMER, app.text(R.id.text_profile_email))
        assertEquals("Customer", app.text(R.id.text_profile_role))
    }

    @Test
    fun aSectionPageShowsItsArguments() {
        // No sign-in needed; title, body and action bar title all come from the section's
        // arguments.
        val app = DrawerHostDriver()
        app.openFromDrawer("Offers")
        assertEquals("Offers", app.text(R.id.text_section_title))
        assertEquals("Current offers from shops around you.", app.text(R.id.text_section_body))
        assertEquals("Offers", app.activity.supportActionBar!!.title)
    }

    @Test
    fun leavingTheMarketBeforeTheShopsArriveDoesNotCrash() {
        // lateinit because the driver is assigned inside the crashesDuring lambda.
        lateinit var app: DrawerHostDriver
        val crashes = DrawerHostDriver.crashesDuring {
            // The server answers only after the user has moved on to the profile.
            synchronized(api.state) {
                app = DrawerHostDriver()
                app.openFromDrawer("Profile")
            }
            // The sleep gives the held-back reply time to arrive; idle() then runs its callback on
            // the main looper, where a crash would be collected.
            Thread.sleep(500)
            app.idle()
        }
        // Comparing with an empty list puts any collected crash into the failure message.
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue(app.shows("Fenridex Customer"))
    }
}
