/*
 * Tests the top bar's location dialog on MainActivity with a signed-in StubApi session, checking
 * that each way of choosing a place writes the active label and coordinates through
 * LocationPersistenceManager and shows the label with a pin prefix in the top bar. The three ways
 * are a GPS fix, a recent address and a map pin. Fine location permission is granted before each
 * test. Fixes are injected through Robolectric's shadow LocationManager by the file-level setFix,
 * which ServicesScreenTest also uses. The map pin is driven by calling the WebView's JavaScript
 * bridge object directly instead of running the page's script.
 */
package com.fenridex.fenridex_app.ui.compose

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenridex.fenridex_app.MainActivity
import com.fenridex.fenridex_app.StubApi
import com.fenridex.fenridex_app.data.api.LocationPersistenceManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The top bar's location dialog: GPS, recent addresses and a pin on the map. */
@RunWith(AndroidJUnit4::class)
class LocationDialogTest {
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
     * The application context is shared with the app, so preferences the app writes can be read
     * back here.
     */
    private val context: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun grantLocation() {
        // Rules wrap @Before, so this runs after the activity has launched but before any tap asks
        // for a location.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun openDialog() {
        waitForText("Welcome back,")
        compose.onNodeWithText("📍 Select Location").performClick()
        // The dialog title has no pin prefix, which tells it apart from the top-bar button just
        // tapped.
        waitForText("Select Location")
    }

    @Test
    fun detectingTheLocationSetsTheLabelAndKeepsIt() {
        // The fix is in place before the dialog opens, so it is already available when the tap
        // asks for one.
        setFix(12.9716, 77.5946)
        openDialog()
        compose.onNodeWithText("📍 Detect my location (GPS)").performClick()

        waitForText("📍 Current Location")
        assertEquals("Current Location", LocationPersistenceManager.getActiveLabel(context))
        // The 1e-9 tolerance checks that the coordinates are stored as given, not rounded.
        assertEquals(12.9716, LocationPersistenceManager.getActiveLatitude(context)!!, 1e-9)
        assertEquals(77.5946, LocationPersistenceManager.getActiveLongitude(context)!!, 1e-9)
    }

    @Test
    fun noFixShowsTheToast() {
        openDialog()
        compose.onNodeWithText("📍 Detect my location (GPS)").performClick()
        // No fix comes; after 12 s the request gives up and there is no last known location either.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13))

        compose.waitUntil(5_000) { ShadowToast.getTextOfLatestToast() == "Could not fetch GPS. Try map pinpointing." }
        // A null label shows that the failed attempt saved nothing.
        assertEquals(null, LocationPersistenceManager.getActiveLabel(context))
    }

    @Test
    fun choosingARecentAddressMakesItActive() {
        // The second save is the later one; picking the earlier entry checks that an older recent
        // address can be made active again.
        LocationPersistenceManager.saveActiveLocation(context, 12.9352, 77.6245, "Koramangala flat")
        LocationPersistenceManager.saveActiveLocation(context, 12.9719, 77.6412, "Office")
        openDialog()
        compose.onNodeWithText("Koramangala flat").performClick()

        waitForText("📍 Koramangala flat")
        assertEquals("Koramangala flat", LocationPersistenceManager.getActiveLabel(context))
        assertEquals(12.9352, LocationPersistenceManager.getActiveLatitude(context)!!, 1e-9)
        // After the pick, the chosen entry heads the recent list.
        assertEquals("Koramangala flat", LocationPersistenceManager.getRecentAddresses(context).first().label)
    }

    @Test
    fun aPinWithABlankLabelIsSavedAsASpot() {
        openDialog()
        compose.onNodeWithText("🗺 Pinpoint on map").performClick()
        waitForText("Confirm Location")

        // The page reports the map's centre through its bridge object, as its script would.
        val webView = findWebView(compose.activity.window.decorView)!!
        // The registered interface is only typed as Any here, so its method is found by reflection
        // with two primitive double parameters.
        val bridge = shadowOf(webView).getJavascriptInterface("AndroidLocationBridge")
        compose.runOnUiThread {
            bridge.javaClass.getMethod("onCoordinatesChanged", Double::class.java, Double::class.java)
                .invoke(bridge, 12.93521, 77.62449)
        }
        compose.onNodeWithText("Confirm Location").performClick()

        // The blank label becomes coordinates rounded to four places: 12.93521 gives 12.9352 and
        // 77.62449 gives 77.6245, while the stored latitude below keeps the full 12.93521.
        waitForText("📍 Spot (12.9352, 77.6245)")
        assertEquals("Spot (12.9352, 77.6245)", LocationPersistenceManager.getActiveLabel(context))
        assertEquals(12.93521, LocationPersistenceManager.getActiveLatitude(context)!!, 1e-9)
    }

    /**
     * Depth-first search of the view tree returning the first WebView found, or null when there is
     * none.
     */
    private fun findWebView(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { findWebView(it) }
}

/** Gives Robolectric's location service a fresh GPS fix at the point. */
internal fun setFix(lat: Double, lng: Double) {
    val context = ApplicationProvider.getApplicationContext<Application>()
    // Accuracy, wall time and elapsed-realtime are all set; Android treats a Location without them
    // as incomplete, and a current time keeps the fix from looking stale.
    val fix = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        accuracy = 5f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }
    shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(fix)
}
