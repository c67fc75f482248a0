/*
 * Checks the Services screen in MainActivity against StubApi. With a GPS fix it lists only
 * providers within range, narrows them by category, and books through a dialog whose request the
 * stub records. With no fix it gives up on location and lists every provider. As in the other
 * compose tests, the rule chain starts the stub, signs in and then launches the activity, and fine
 * location is granted in @Before, after launch but before any screen asks for a fix.
 */
package com.fenridex.fenridex_app.ui.compose

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenridex.fenridex_app.MainActivity
import com.fenridex.fenridex_app.StubApi
import com.fenridex.stubs.api.services
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Services: providers near the device's fix, by category, and a booking. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class ServicesScreenTest {
    private val api = StubApi()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(api)
        .around { base, _ -> object : Statement() { override fun evaluate() { api.signIn(); base.evaluate() } } }
        .around(compose)

    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * An immediate check with no waiting, used after a wait has already settled the screen.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Whether the provider list holds [name], scrolling it as a user would. */
    private fun listed(name: String) = runCatching {
        compose.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText(name))
    }.isSuccess

    private val context: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun grantLocation() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @Test
    fun listsProvidersNearTheFixFiltersByCategoryAndBooks() {
        // The fix is set before navigating, so it is available when the screen asks for a
        // location.
        setFix(12.9756, 77.6050)
        waitForText("Welcome back,")
        compose.onNodeWithText("Service").performClick()

        waitForText("Spark Electricals")
        compose.onNodeWithText("📍 Location set").assertExists()

        compose.onNodeWithText("Plumber").performClick()
        // Waiting for the electrician to vanish shows the category filter has been applied before
        // the plumber checks run.
        compose.waitUntil(10_000) { !shown("Spark Electricals") }
        // The plumber in Mysuru is beyond the radius.
        assertTrue(shown("Ravi Plumbing Works"))
        assertTrue(!shown("Mysuru Pipe Fixers"))

        // onNodeWithText fails when more than one node matches, so this tap also asserts that only
        // one provider remains after filtering.
        compose.onNodeWithText("Book").performClick()
        waitForText("Book Ravi Plumbing Works")
        compose.onNodeWithText("Service address").performTextInput("14 Cunningham Road")
        compose.onNodeWithText("Confirm Booking").performClick()

        waitForText("Successfully booked Ravi Plumbing Works.")
        // single() fails on zero or several bookings; ids 1 and 1 are the seeded provider and
        // customer.
        val booking = api.state.services.bookings.single()
        assertEquals(1, booking.provider_id)
        assertEquals(1, booking.customer_id)
        assertEquals("14 Cunningham Road", booking.address)
        assertEquals("Plumber", booking.service_type)
    }

    @Test
    fun aRefusedBookingKeepsTheDialogOpen() {
        setFix(12.9756, 77.6050)
        waitForText("Welcome back,")
        compose.onNodeWithText("Service").performClick()
        waitForText("Spark Electricals")
        // Several providers each show a Book button, so the first one is taken by index.
        compose.onAllNodesWithText("Book")[0].performClick()
        waitForText("Book Spark Electricals")
        compose.onNodeWithText("Confirm Booking").performClick()

        // Confirming with an empty address is refused: the error shows, the dialog stays open and
        // the stub records nothing.
        waitForText("An address is required")
        compose.onNodeWithText("Book Spark Electricals").assertExists()
        assertTrue(api.state.services.bookings.isEmpty())
    }

    @Test
    fun withNoFixListsAllProviders() {
        waitForText("Welcome back,")
        compose.onNodeWithText("Service").performClick()
        // The screen title appears before the location attempt has finished.
        waitForText("Local Services")
        // No fix comes; after 12 s the screen gives up on the location (the clock moves a second
        // per check).
        compose.waitUntil(10_000) {
            // Each poll moves the looper clock one second, so 12 virtual seconds pass after a
            // dozen checks, well within the 10 s real-time limit.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shown("Could not detect location. Showing all providers.")
        }
        waitForText("Ravi Plumbing Works")
        // The far provider may sit below the fold, so it is found by scrolling rather than by
        // shown().
        assertTrue(listed("Mysuru Pipe Fixers"))
        // With no fix the location chip keeps its fallback label instead of "Location set".
        assertTrue(shown("📍 Current Location"))
    }
}
