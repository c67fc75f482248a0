/*
 * Drives the Area tab of MainActivity through Compose semantics against the stub server, then
 * checks both the screen and the votes, schedules and emergencies the server recorded. The rule
 * chain starts the server, stores the customer's session and then launches the activity, so each
 * test opens on Home already signed in. openArea and useGps bring up the tab and a location fix,
 * waitForText polls the semantics tree, and trackerCounts reads the tracker's totals.
 */
package com.fenridex.fenridex_app.ui.compose

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenridex.fenridex_app.MainActivity
import com.fenridex.fenridex_app.StubApi
import androidx.test.core.app.ApplicationProvider
import com.fenridex.stubs.api.demand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** The Area screen for the seeded customer Asha, around a GPS fix at MG Road, Bengaluru. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h4000dp")
class AreaScreenTest {
    private val api = StubApi()
    private val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Order matters. signIn needs the server that api starts, and it must run after api has
     * cleared the stored session but before the activity reads it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(api)
        .around { base, _ -> object : Statement() { override fun evaluate() { api.signIn(); base.evaluate() } } }
        .around(compose)

    /**
     * This is a getter, so each use reads the server's current demand state.
     */
    private val demand get() = api.state.demand()

    /**
     * Polls for up to 10 s until some node's text matches, in full or, with substring, in part.
     */
    private fun waitForText(text: String, substring: Boolean = false) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
    }

    /** Opens the Area tab; with [fix], grants location, gives the fix and taps "Use GPS Location". */
    private fun openArea(fix: Boolean = true) {
        waitForText("Welcome back,")
        // Several nodes may carry "Your Area", so the first one is clicked.
        compose.onAllNodesWithText("Your Area").onFirst().performClick()
        waitForText("Use GPS Location")
        if (fix) useGps()
    }

    private fun useGps() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Permission, the enabled provider and the simulated fix are all set through Robolectric
        // shadows before the button is tapped.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = context.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.9756
            longitude = 77.6050
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        compose.onNodeWithText("Use GPS Location").performClick()
        // This message shows the fix was taken, and tests that need a location wait for it.
        waitForText("Location locked for area demand.")
    }

    /** The tracker's Delivered, Retracted and Expired counts (each the text before its label). */
    private fun trackerCounts(): List<String> {
        // The numbers and labels are sibling texts under the parent of the first "Delivered" node,
        // collected in order.
        val texts = compose.onAllNodesWithText("Delivered").onFirst().onParent().onChildren().fetchSemanticsNodes()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // Each count is the text just before its label, so
        // ["1","Delivered","2","Retracted","1","Expired"] yields ["1","2","1"]. A missing label
        // gives index -2 and throws.
        return listOf("Delivered", "Retracted", "Expired").map { texts[texts.indexOf(it) - 1] }
    }

    @Test
    fun categoriesNearTheFixShowTheirCounts() {
        openArea()
        // 3/5 appears once the categories near the fix have loaded.
        waitForText("3/5")
        // Milk & Dairy: three neighbours; Vegetables: Asha and a neighbour (an expired vote left
        // out); Bakery: only Asha, the Mumbai vote is beyond 5 km; Medicines: nobody.
        listOf("2/8", "1/6", "0/3").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("3 category voters \u2022 2 more needed").assertExists()
    }

    @Test
    fun aDailyVoteRaisesItsCategorysCount() {
        openArea()
        waitForText("3/5")
        // This is the first category's button. Its count moves from 3/5 to 4/5 below, which shows
        // it is the category with three voters.
        compose.onAllNodesWithText("Vote in this category").onFirst().performClick()
        waitForText("Curd & Paneer")
        compose.onNodeWithText("Milk").performClick()
        waitForText("Full Cream Milk")
        compose.onNodeWithText("Full Cream Milk").performClick()
        // The field's content is replaced, so the quantity is exactly 2.
        compose.onNodeWithText("Quantity").performTextReplacement("2")
        compose.onNodeWithText("Submit vote").performClick()

        waitForText("Vote recorded. 4/5 category voters registered, 1 more needed.")
        waitForText("4/5")
        // The newest recorded vote is taken as this one. It must belong to user 1, be in category
        // 1 and have status waiting.
        val vote = demand.votes.last()
        assertEquals(listOf(1, 1, "Full Cream Milk", 2, "waiting"),
            listOf(vote.user_id, vote.category_id, vote.specific_item, vote.quantity, vote.status))
    }

    @Test
    fun aScheduleIsCreatedAndListed() {
        openArea()
        waitForText("3/5")
        compose.onNodeWithText("\uD83D\uDCC5 Schedule").performClick()
        compose.onAllNodesWithText("Schedule this category").onFirst().performClick()
        waitForText("Weekly")
        compose.onNodeWithText("Weekly").performClick()
        // "Other" gives a free-text item name instead of a listed item.
        compose.onNodeWithText("Other").performClick()
        compose.onNodeWithText("Item name").performTextInput("Buffalo milk")
        // 12:30 AM is half past midnight.
        compose.onNodeWithText("Hour (1-12)").performTextReplacement("12")
        // Taps the node whose whole text is "30", the minute choice.
        compose.onNodeWithText("30").performClick()
        // A phone set to Persian, whose digits aren't ASCII, still sends the time as HH:mm.
        val locale = Locale.getDefault()
        // Locale.setDefault is JVM-wide, so the finally block restores it for the rest of this
        // test and for other tests.
        Locale.setDefault(Locale("fa"))
        try {
            compose.onNodeWithText("Create schedule").performClick()
            waitForText("Schedule created.")
        } finally {
            Locale.setDefault(locale)
        }
        val request = demand.schedules.single().request
        // 12 in the 12-hour field with 30 minutes arrives as "00:30".
        assertEquals(listOf("weekly", "00:30", "Buffalo milk"),
            listOf(request.frequency_type, request.preferred_time, request.specific_item))
        compose.onAllNodesWithText("Schedule this category").onFirst().performClick()
        // Reopening the category shows the new schedule in its list.
        waitForText("Buffalo milk \u2022 Weekly @ 00:30")
    }

    @Test
    fun sosNeedsALocationAndIsThenSent() {
        openArea(fix = false)
        compose.onNodeWithText("\uD83D\uDEA8 Emergency").performClick()
        compose.onNodeWithText("Send SOS").performClick()
        // Without a fix, the app refuses to send and the server records nothing.
        waitForText("Detect your location before sending SOS.")
        assertTrue(demand.emergencies.isEmpty())

        useGps()
        compose.onNodeWithText("Fire").performClick()
        compose.onNodeWithText("What happened? (optional)").performTextInput("Smoke from the bakery")
        compose.onNodeWithText("Send SOS").performClick()
        waitForText("Emergency signal sent. Help nearby has been alerted.")
        val sos = demand.emergencies.single().request
        // The coordinates arrive exactly as simulated, and the area label is built from them as
        // "12.9756, 77.6050".
        assertEquals(listOf("Fire", 12.9756, 77.6050, "12.9756, 77.6050", "Smoke from the bakery"),
            listOf(sos.emergency_type, sos.latitude, sos.longitude, sos.area_label, sos.description))

        // An error answer, here for a session the server has dropped, is no registered signal.
        api.state.tokens.clear()
        compose.onNodeWithText("Send SOS").performClick()
        // The failure message carries the HTTP code, and the recorded count stays at one.
        waitForText("Emergency signal failed. Code: 401")
        assertEquals(1, demand.emergencies.size)
    }

    @Test
    fun trackerCountsAClaimedVoteConfirmedAndAWaitingOneWithdrawn() {
        // These votes are picked before the activity starts: user 1's votes whose current status
        // is waiting. Each single call fails unless exactly one vote exists for its item.
        val open = demand.votes.filter { it.user_id == 1 && demand.current(it).status == "waiting" }
        val bread = open.single { it.specific_item == "Bread" }
        val spinach = open.single { it.specific_item == "Spinach" }
        // claim marks the bread vote as taken by the named store and returns the code the customer
        // shares.
        val code = demand.claim(bread.id, "Daily Bakes")
        openArea(fix = false)
        compose.onNodeWithText("\uD83D\uDCE6 Live Tracker").performClick()
        waitForText("Taken by Daily Bakes. Share the code only after receiving your order.")
        compose.onNodeWithText(code).assertExists()
        // Before anything is done here, one vote is delivered, one retracted and one expired.
        assertEquals(listOf("1", "1", "1"), trackerCounts())

        compose.onNodeWithText("Order received").performClick()
        waitForText("Delivery confirmed.")
        assertEquals("fulfilled", bread.status)
        compose.onNodeWithText("Withdraw").performClick()
        // Confirming the bread and withdrawing the spinach raise delivered and retracted to 2
        // each, while expired stays at 1. The screen updates only after the server answers, so the
        // test polls.
        compose.waitUntil(10_000) { trackerCounts() == listOf("2", "2", "1") }
        assertEquals("retracted", spinach.status)
    }
}
