/*
 * Covers MainActivity's shop and cart flows against StubApi for the seeded customer. The flows are
 * listing shops by distance from a saved active location, opening a shop by tap or by scanned QR,
 * adding to and editing the server-side cart, and checkout by table, pickup, delivery and card.
 * The session rule signs in and saves the active location before the compose rule launches the
 * activity, so the first shop load is already filtered. Getters read the server state afresh on
 * each access, and tests assert on both the UI and that state. Card checkout ends through the stub
 * payment flow or the activity's onPaymentSuccess callback.
 */
package com.fenridex.fenridex_app.ui.compose

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenridex.fenridex_app.MainActivity
import com.fenridex.fenridex_app.StubApi
import com.fenridex.fenridex_app.data.api.LocationPersistenceManager
import com.fenridex.fenridex_app.data.models.CartItem
import com.fenridex.stubs.api.CheckoutState
import com.fenridex.stubs.api.StubRazorpay
import com.fenridex.stubs.api.product
import com.google.zxing.client.android.Intents
import com.razorpay.PaymentData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import kotlin.concurrent.thread

/** Shop and cart for the seeded customer Asha, located at Green Basket on MG Road, Bengaluru. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h2400dp")
class ShopCartTest {
    private val api = StubApi()
    /**
     * Runs between the stub rule and the activity launch; the saved coordinates are what "near" is
     * measured from.
     */
    private val session = object : ExternalResource() {
        override fun before() {
            api.signIn()
            LocationPersistenceManager.saveActiveLocation(ApplicationProvider.getApplicationContext(), 12.9756, 77.6050, "MG Road")
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(api).around(session).around(compose)

    /**
     * Each getter is evaluated on every access, so assertions see the server's latest state rather
     * than a copy taken earlier.
     */
    private val user get() = api.state.userByEmail(StubApi.CUSTOMER)!!
    private val cart get() = api.state.cartOf(user)
    private val orders get() = api.state.ordersOf(user)
    private val checkout get() = api.state.part(CheckoutState::class.java, ::CheckoutState)
    private val payments get() = checkout.pendingPayments
    private val priorityOrders get() = checkout.priorityOrders

    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Taking the first match keeps a repeated label from failing the single-node lookup that
     * onNodeWithText would do.
     */
    private fun click(text: String) = compose.onAllNodesWithText(text).onFirst().performClick()

    private fun openShopTab() {
        waitForText("Welcome back,")
        // Requiring a click action picks the tab rather than any other node that reads "Shop".
        compose.onNode(hasText("Shop") and hasClickAction()).performClick()
        waitForText("Shops near you")
    }

    /**
     * Tapping the scan icon starts an activity for a result, which Robolectric records without
     * launching. The test then returns RESULT_OK with the scanned text in the scanner's result
     * extra, on the UI thread where the activity handles results.
     */
    private fun scan(contents: String) {
        compose.onNodeWithText("\uD83D\uDD33").performClick()
        val shadow = shadowOf(compose.activity)
        val request = shadow.nextStartedActivityForResult
        compose.runOnUiThread {
            shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, contents))
        }
    }

    /** Puts seeded products in Asha's cart on the server and opens the cart. */
    private fun openCartWith(vararg productIds: Int) {
        // Writes straight into the server cart with quantity 1 and prices copied from the seeded
        // product; currency!! fails fast if a seeded product has none.
        productIds.forEach { id ->
            val p = api.state.product(id)!!
            cart += CartItem(api.state.nextId(), p.id, p.name, p.image.orEmpty(), p.store_name, null, p.price,
                p.base_price, p.currency!!, 1, api.state.now())
        }
        waitForText("Welcome back,")
        compose.onNodeWithText("\uD83D\uDED2").performClick()
        waitForText("Your cart")
        // The last product's name appearing shows the loaded list includes every added item.
        waitForText(api.state.product(productIds.last())!!.name)
        // The quantity buttons stay disabled while the cart loads.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("+") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun checkOutByCard() {
        click("Pickup")
        click("Card")
        click("Place order")
        // Idling inside the wait lets main-thread work from the order request run; the payments
        // map fills once the server has created a payment order.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); payments.isNotEmpty() }
        // Let the app take the payment order the server has just created and open the sheet.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    @Test
    fun listsShopsNearTheActiveLocationOnly() {
        openShopTab()
        waitForText("Green Basket")
        waitForText("Daily Dairy")
        // A shop outside the range and a product the nearby shops do not carry must both be
        // absent.
        compose.onAllNodesWithText("Bandra Bazaar").assertCountEquals(0)
        compose.onAllNodesWithText("Pav (6 pcs)").assertCountEquals(0)
    }

    @Test
    fun tappingAShopOpensItsProducts() {
        openShopTab()
        waitForText("Green Basket")
        // The first "Zum Shop" button belongs to the first listed shop, which the next wait
        // confirms is Green Basket.
        click("Zum Shop")
        waitForText("Showing items from Green Basket")
        waitForText("Basmati Rice (5 kg)")
        // A product from another shop must not appear in this shop's list.
        compose.onAllNodesWithText("Toned Milk (1 L)").assertCountEquals(0)

        // The 3D viewer toggles its button label; closing it removes "Hide 3D" from the tree.
        click("View 3D")
        waitForText("Hide 3D")
        click("Close 3D")
        compose.onAllNodesWithText("Hide 3D").assertCountEquals(0)
    }

    @Test
    fun scannedShopLinkOpensTheShopAndAForeignQrIsRefused() {
        waitForText("Welcome back,")
        // A shop link opens that shop's products directly from Home.
        scan("https://fenridex.app/s/daily-dairy")
        waitForText("Opening scanned shop.")
        waitForText("Showing items from Daily Dairy")
        waitForText("Paneer (200 g)")

        // A QR text that is not a shop link is refused with a message.
        scan("WIFI:S:home;T:WPA;P:secret;;")
        waitForText("This is not a Fenridex shop QR.")
    }

    @Test
    fun addingToCartFillsTheServerCartAndTheBadge() {
        openShopTab()
        waitForText("Green Basket")
        click("Zum Shop")
        waitForText("Alphonso Mangoes (1 kg)")
        click("Add to cart")

        waitForText("Alphonso Mangoes (1 kg) added.")
        // The cart badge shows a count of 1.
        waitForText("1")
        // Pairs of product id and quantity: exactly one line, product 1, quantity 1.
        assertEquals(listOf(1 to 1), cart.map { it.product_id to it.quantity })
    }

    @Test
    fun changingAQuantityAndRemovingAnItem() {
        openCartWith(1)
        click("+")
        // The quantity change is a server round trip, so the looper is idled until the stored
        // quantity is 2.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); cart.single().quantity == 2 }
        // The line reads 298.00 at quantity 2, which is 149.00 each.
        waitForText("INR 298.00")

        click("Remove")
        waitForText("Your cart is empty.")
        assertTrue(cart.isEmpty())
    }

    @Test
    fun leavingTheCartShowsNoMessage() {
        openCartWith(1)
        click("Pickup")
        click("Back")
        waitForText("Welcome back,")
        // Two seconds of Compose clock give any message raised as the cart leaves time to appear;
        // none whose text contains "composition" may show.
        compose.mainClock.advanceTimeBy(2_000)
        compose.onAllNodesWithText("composition", substring = true).assertCountEquals(0)
    }

    @Test
    fun checkingOutOneItemPlacesItsOrder() {
        openCartWith(1)
        // Waiting for the badge confirms the cart count loaded before checkout.
        waitForText("1") // the badge
        // Once the order is placed the server answers a second late, so the cart has closed by then.
        thread {
            while (true) {
                synchronized(api.state) { if (cart.isEmpty()) { Thread.sleep(1_000); return@thread } }
                Thread.sleep(1)
            }
        }
        click("Pickup")
        click("Place order")

        waitForText("My orders")
        waitForText("Alphonso Mangoes (1 kg)")
        // The new order is stored with status "placed", and the cart is emptied on the server.
        assertTrue(orders.any { it.product_id == 1 && it.status == "placed" })
        assertTrue(cart.isEmpty())
        // The badge clears once the cart is empty.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("1").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun checkingOutTwoItemsPlacesAnOrderEach() {
        openCartWith(1, 5)
        click("Table")
        // Table mode needs a table number before it can place the order.
        compose.onNodeWithText("Table number").performTextInput("7")
        click("Place order")

        // Each cart line becomes its own order, so two items place two.
        waitForText("Checkout complete. 2 orders placed.")
        waitForText("Paneer (200 g)")
        // The customer already has seeded orders, so only products 1 and 5 are compared.
        assertEquals(setOf(1, 5), orders.map { it.product_id }.filter { it == 1 || it == 5 }.toSet())
        assertTrue(cart.isEmpty())
    }

    @Test
    fun twoItemsPickedUpWithPriorityJoinThePriorityQueue() {
        openCartWith(1, 5)
        click("Pickup")
        // onNode needs exactly one match, so the priority switch must be the only toggleable node.
        compose.onNode(isToggleable()).performClick()
        click("Place order")

        waitForText("Checkout complete. 2 orders placed.")
        // Every order just placed, and only those, must be in the priority set.
        val placed = orders.filter { it.product_id == 1 || it.product_id == 5 }.map { it.order_number }.toSet()
        assertEquals(placed, priorityOrders)
    }

    @Test
    fun deliveryWithoutAnAddressIsRefused() {
        openCartWith(1)
        // No mode is tapped, so the order goes with the screen's default, which the message shows
        // is delivery.
        click("Place order")

        waitForText("Please enter a delivery address.")
        // Two is the seeded order count, unchanged, and the one cart line remains.
        assertEquals(2, orders.size)
        assertEquals(1, cart.size)
    }

    @Test
    fun cardPaymentLeftUnpaidShowsItsMessage() {
        openCartWith(1)
        checkOutByCard()
        // The stand-in's payment sheet closes unpaid once it has been open a while.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        waitForText("Payment was not completed.")
        // An unpaid sheet leaves both orders and the cart untouched.
        assertEquals(2, orders.size)
        assertEquals(1, cart.size)
    }

    @Test
    fun paymentWithAValidSignatureIsVerifiedAndOpensOrders() {
        openCartWith(1)
        checkOutByCard()
        // The single key is the payment order id the server created for this checkout.
        val orderId = payments.keys.single()
        val data = PaymentData().apply {
            paymentId = "pay_test_1"
            this.orderId = orderId
            // The signature comes from StubRazorpay so the server's verification of this payment
            // succeeds.
            signature = StubRazorpay.signature(orderId, "pay_test_1")
        }
        // Calls the activity's payment callback on the UI thread with a successful result.
        compose.runOnUiThread { compose.activity.onPaymentSuccess("pay_test_1", data) }

        waitForText("My orders")
        waitForText("Alphonso Mangoes (1 kg)")
        // Verification clears the pending payment and leaves an order for product 1.
        assertTrue(payments.isEmpty())
        assertTrue(orders.any { it.product_id == 1 })
    }
}
