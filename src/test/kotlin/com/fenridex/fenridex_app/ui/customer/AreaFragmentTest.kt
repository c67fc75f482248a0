/*
 * Tests the View-based Area screen inside DrawerHostActivity against StubApi's demand state. It
 * covers category cards with vote counts near a GPS fix, the vote dialog's dependent spinners,
 * daily votes and recurring schedules, retracting, pausing and deleting them, the emergency
 * signal, and the signed-out layout. openArea builds the activity with Robolectric, navigates
 * through the drawer menu and binds the fragment's view binding; tests then tap views directly and
 * reach dialogs through ShadowDialog. The fragment loads from the stub asynchronously, so checks
 * go through waitFor, which runs main-looper tasks between polls.
 */
package com.fenridex.fenridex_app.ui.customer

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenridex.fenridex_app.DrawerHostActivity
import com.fenridex.fenridex_app.R
import com.fenridex.fenridex_app.StubApi
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.api.TokenManager
import com.fenridex.fenridex_app.data.models.RecurringDemandRequest
import com.fenridex.fenridex_app.data.models.VoteRequest
import com.fenridex.fenridex_app.databinding.FragmentCustomerAreaBinding
import com.fenridex.fenridex_app.databinding.ItemAreaCategoryBinding
import com.fenridex.fenridex_app.databinding.ItemMyVoteBinding
import com.fenridex.fenridex_app.databinding.ItemRecurringScheduleBinding
import com.fenridex.stubs.api.demand
import com.google.android.material.navigation.NavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The View app's Area screen, opened from the drawer, for the seeded customer near MG Road. */
@RunWith(AndroidJUnit4::class)
class AreaFragmentTest {
    @get:Rule
    val api = StubApi()

    /**
     * Read afresh on each access, so counts and lists reflect the stub's current demand state.
     */
    private val demand get() = api.state.demand()
    private val asha get() = api.state.userByEmail(StubApi.CUSTOMER)!!
    /**
     * Set by openArea; helpers that touch it before openArea throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var area: FragmentCustomerAreaBinding

    @Before
    fun signIn() {
        api.signIn()
    }

    /**
     * The condition is checked before any idling, so a state already true returns at once.
     * Otherwise each round runs pending main-looper tasks and sleeps 10 ms so background requests
     * can progress. check throws IllegalStateException naming the awaited thing after 10 s of wall
     * time.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun openArea() {
        // setup() runs create, start and resume, so the drawer and nav host exist.
        val activity = Robolectric.buildActivity(DrawerHostActivity::class.java).setup().get()
        // Triggers the drawer's item listener as a tap on the Area entry would.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_area, 0)
        // Idling lets the navigation transaction finish before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        // The primary navigation fragment is the current destination, so its root view is the Area
        // layout.
        area = FragmentCustomerAreaBinding.bind(host.childFragmentManager.primaryNavigationFragment!!.requireView())
        // One card per seeded category shows that the categories have loaded.
        waitFor("categories") { area.layoutAreaCategories.childCount == demand.categories.size }
    }

    /** The user taps "Use GPS Location" while the device's GPS reports MG Road. */
    private fun detectLocation() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        // The GPS provider is switched on so a request made on it is not refused as disabled.
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The tap comes before the fix, so the request is registered when the simulated location
        // is delivered.
        area.buttonDetectLocation.performClick()
        locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.9756
            longitude = 77.6050
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        waitFor("the fix") { area.textLocationStatus.text == "Location detected" }
        // The summary starts with the category count once the near-fix data has arrived.
        waitFor("the area summary") { area.textAreaSummary.text.startsWith("${demand.categories.size} categories") }
    }

    /**
     * Finds a card by its title; first throws NoSuchElementException when no card has that name.
     */
    private fun card(name: String) = (0 until area.layoutAreaCategories.childCount)
        .map { ItemAreaCategoryBinding.bind(area.layoutAreaCategories.getChildAt(it)) }
        .first { it.textCategoryTitle.text == name }

    /**
     * Looks the view up in the most recently shown dialog.
     */
    private fun <T : View> dialogView(id: Int): T = ShadowDialog.getLatestDialog().findViewById(id)

    /** Picks a row of a dialog spinner once it holds it, as a tap in its list would, until it stays picked. */
    private fun choose(spinnerId: Int, label: String) {
        // The selection is set again whenever the spinner holds the label but is not on it, which
        // covers a load that resets it. Only 21 polls in a row with the label selected end the
        // wait; any reset puts the count back to 0.
        val spinner = dialogView<Spinner>(spinnerId)
        var rounds = 0
        waitFor(label) {
            val at = (0 until spinner.count).firstOrNull { spinner.getItemAtPosition(it) == label }
            if (at != null && spinner.selectedItemPosition != at) spinner.setSelection(at)
            rounds = if (spinner.selectedItem == label) rounds + 1 else 0
            rounds > 20
        }
    }

    private fun submitDialog(expectedToast: String) {
        // The same submit button serves votes and schedules.
        dialogView<View>(R.id.button_submit_vote).performClick()
        waitFor(expectedToast) { ShadowToast.getTextOfLatestToast() == expectedToast }
    }

    @Test
    fun categoriesNearTheFixAreListedInTheirOrder() {
        openArea()
        detectLocation()

        val titles = (0 until area.layoutAreaCategories.childCount)
            .map { ItemAreaCategoryBinding.bind(area.layoutAreaCategories.getChildAt(it)).textCategoryTitle.text.toString() }
        // Cards appear in the server's category order.
        assertEquals(demand.categories.map { it.name }, titles)
        // Each card counts the voters within 5 km of the fix, as the server's area summary does.
        demand.categories.forEach { category ->
            val near = demand.summary(category, 12.9756, 77.6050, 5.0)
            // Each card reads count/threshold, for example "3/10 votes", from the 5 km summary
            // around the fix.
            assertEquals("${near.resolvedVoteCount()}/${near.resolvedThreshold()} votes", card(category.name).textCategoryVotes.text)
        }
    }

    @Test
    fun subCategoryWithoutItemsEnablesTheFreeTextItem() {
        openArea()
        // Chooses a category that has both a sub-category with no items and one with items; first
        // throws if the seed has neither.
        val category = demand.categories.first { c -> c.sub_categories.orEmpty().any { it.items.isNullOrEmpty() } }
        val bare = category.sub_categories!!.first { it.items.isNullOrEmpty() }
        val stocked = category.sub_categories!!.first { !it.items.isNullOrEmpty() }
        card(category.name).buttonVoteCategory.performClick()
        val freeText = dialogView<TextView>(R.id.edit_specific_item)

        choose(R.id.spinner_sub_category, stocked.name)
        // The item spinner holds one row more than the items, so three items give four rows.
        waitFor("items") { dialogView<Spinner>(R.id.spinner_item).count == stocked.items!!.size + 1 }
        // With a stocked sub-category chosen, the free-text field stays disabled.
        assertFalse(freeText.isEnabled)

        choose(R.id.spinner_sub_category, bare.name)
        waitFor("free text") { freeText.isEnabled }
        // A sub-category without items leaves only that extra row and enables free text.
        assertEquals(1, dialogView<Spinner>(R.id.spinner_item).count)
    }

    @Test
    fun dailyVoteAndScheduleAreCreatedAndListed() {
        openArea()
        detectLocation()

        card("Vegetables").buttonVoteCategory.performClick()
        choose(R.id.spinner_sub_category, "Leafy Greens")
        choose(R.id.spinner_item, "Spinach")
        dialogView<TextView>(R.id.edit_quantity).text = "2"
        dialogView<TextView>(R.id.edit_area_label).text = "MG Road"
        submitDialog("Vote recorded.")
        val vote = demand.votes.last()
        // The ids 2 and 21 are the seeded ones for the chosen category and sub-category, and
        // quantity 2 comes from the text field.
        assertEquals(listOf(asha.id, 2, 21, 2, "Spinach"), listOf(vote.user_id, vote.category_id, vote.sub_category_id, vote.quantity, vote.specific_item))
        // The dialog's label becomes the screen's.
        assertEquals("MG Road", area.editAreaLabel.text.toString())
        // The newest vote shows as the first row.
        waitFor("my vote") { area.layoutMyVotes.childCount > 0 && ItemMyVoteBinding.bind(area.layoutMyVotes.getChildAt(0)).textVoteTitle.text == "Spinach" }

        // Schedule mode makes the same dialog create a recurring schedule instead of a vote.
        area.buttonModeSchedule.performClick()
        card("Milk & Dairy").buttonVoteCategory.performClick()
        choose(R.id.spinner_sub_category, "Milk")
        choose(R.id.spinner_item, "Toned Milk")
        choose(R.id.spinner_frequency, "weekly")
        dialogView<TextView>(R.id.edit_preferred_time).text = "08:30"
        submitDialog("Schedule created.")
        val schedule = demand.schedules.single()
        assertEquals(listOf("weekly", "08:30", "Toned Milk"), listOf(schedule.request.frequency_type, schedule.request.preferred_time, schedule.request.specific_item))
        waitFor("my schedule") { area.layoutSchedules.childCount == 1 }
        val row = ItemRecurringScheduleBinding.bind(area.layoutSchedules.getChildAt(0))
        assertEquals("Toned Milk", row.textScheduleTitle.text)
        // The subtitle reads frequency @ time • Qty n; quantity was never entered and shows 1.
        assertEquals("weekly @ 08:30 • Qty 1", row.textScheduleSubtitle.text)
    }

    @Test
    fun voteIsRetractedAndScheduleIsPausedThenDeleted() {
        // Seeds a vote and a schedule through the app's own API client before the screen opens, so
        // they arrive with its first load; runBlocking waits for the suspend calls.
        runBlocking {
            val shop = ApiClient.getShopApi(ApplicationProvider.getApplicationContext())
            shop.castVote(VoteRequest(category_id = 3, latitude = 12.9756, longitude = 77.6050, specific_item = "Paracetamol"))
            shop.createRecurringDemand(RecurringDemandRequest(category_id = 1, specific_item = "Curd", frequency_type = "daily", latitude = 12.9756, longitude = 77.6050))
        }
        openArea()
        waitFor("rows") { area.layoutMyVotes.childCount > 0 && area.layoutSchedules.childCount == 1 }

        val vote = ItemMyVoteBinding.bind(area.layoutMyVotes.getChildAt(0))
        assertEquals("Paracetamol", vote.textVoteTitle.text)
        vote.buttonRetractVote.performClick()
        waitFor("retracted") { ShadowToast.getTextOfLatestToast() == "Vote retracted." }
        // Retracting keeps the vote and changes its status.
        assertEquals("retracted", demand.votes.last().status)

        ItemRecurringScheduleBinding.bind(area.layoutSchedules.getChildAt(0)).buttonToggleSchedule.performClick()
        waitFor("paused") { ShadowToast.getTextOfLatestToast() == "Schedule paused." }
        assertFalse(demand.schedules.single().active)
        // The rebuilt row offers Resume for a paused schedule.
        waitFor("the paused row") {
            area.layoutSchedules.childCount == 1 &&
                ItemRecurringScheduleBinding.bind(area.layoutSchedules.getChildAt(0)).buttonToggleSchedule.text == "Resume"
        }

        ItemRecurringScheduleBinding.bind(area.layoutSchedules.getChildAt(0)).buttonDeleteSchedule.performClick()
        // Deleting the only schedule shows the empty-state text.
        waitFor("deleted") { area.textSchedulesEmpty.visibility == View.VISIBLE }
        assertTrue(demand.schedules.isEmpty())
    }

    @Test
    fun emergencySignalIsRefusedWithoutLocationThenSent() {
        openArea()
        area.buttonModeEmergency.performClick()
        // Switching mode shows the emergency card at once, with no load to wait for.
        assertEquals(View.VISIBLE, area.cardEmergency.visibility)
        area.editEmergencyNote.setText("Smoke on the third floor")
        area.buttonEmergencySignal.performClick()
        // Without a fix the refusal is immediate and nothing reaches the server.
        assertEquals("Detect your location before sending SOS.", ShadowToast.getTextOfLatestToast())
        assertTrue(demand.emergencies.isEmpty())

        detectLocation()
        // Entry 1 of the type spinner is the one the assertions below expect as "Fire".
        area.spinnerEmergencyType.setSelection(1)
        area.buttonEmergencySignal.performClick()
        waitFor("the signal") { demand.emergencies.isNotEmpty() }
        val signal = demand.emergencies.single().request
        assertEquals(listOf("Fire", "Smoke on the third floor"), listOf(signal.emergency_type, signal.description))
        // The signal carries the fix's latitude within 1e-6.
        assertEquals(12.9756, signal.latitude, 1e-6)
        waitFor("the answer") { ShadowToast.getTextOfLatestToast() == "Emergency signal sent. Help nearby has been alerted." }
    }

    @Test
    fun signedOutHidesVotesAndSchedules() {
        // Clearing the token before the activity starts makes the screen open signed out.
        TokenManager.clear(ApplicationProvider.getApplicationContext())
        openArea()
        // Signed out, both section titles are GONE, not just empty.
        assertEquals(listOf(View.GONE, View.GONE), listOf(area.sectionVotesTitle.visibility, area.sectionSchedulesTitle.visibility))
    }
}
