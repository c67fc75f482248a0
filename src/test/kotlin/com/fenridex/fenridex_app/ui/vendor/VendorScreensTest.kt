/*
 * Robolectric tests of the vendor's screens, signed in as the seeded vendor before each test. They
 * open the Vendor Dashboard or Deals from the drawer, wait for the stub's asynchronous replies,
 * and check both what the screen shows and what the stub's state holds afterwards. One test stops
 * the server to check that the dashboard reports the error instead of crashing. The deal tests go
 * through the confirmation dialog and the create form, and check the toasts each step shows.
 */
package com.fenridex.fenridex_app.ui.vendor

import android.app.AlertDialog as PlatformDialog
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fenridex.fenridex_app.R
import com.fenridex.fenridex_app.StubApi
import com.fenridex.fenridex_app.ui.DrawerHostDriver
import com.fenridex.stubs.api.deals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class VendorScreensTest {
    @get:Rule val api = StubApi()

    @Before fun signInAsVendor() { api.signIn(StubApi.VENDOR) }

    @Test
    fun dashboardShowsTheVendorsCounts() {
        val app = DrawerHostDriver()
        app.openFromDrawer("Vendor Dashboard")
        assertEquals(StubApi.VENDOR, app.text(R.id.text_vendor_email))
        // "..." is the placeholder until stats arrive; only the orders count is awaited, so the
        // other two must be set no later than it.
        app.waitUntil("the counts") { app.text(R.id.tv_stat_orders) != "..." }
        // Four stores with seven products; three customers' orders are of those products.
        assertEquals("4", app.text(R.id.tv_stat_stores))
        assertEquals("7", app.text(R.id.tv_stat_products))
        assertEquals("3", app.text(R.id.tv_stat_orders))
    }

    @Test
    fun dashboardOfflineReportsTheErrorWithoutCrashing() {
        val app = DrawerHostDriver()
        // Stopped after the driver starts but before the dashboard opens, so only the stats
        // requests fail.
        api.server.stop()
        val crashes = DrawerHostDriver.crashesDuring {
            app.openFromDrawer("Vendor Dashboard")
            // Only the prefix is checked because the rest of the toast is the exception's message.
            app.waitUntil("the error") { ShadowToast.getTextOfLatestToast().orEmpty().startsWith("Error loading stats: ") }
            app.idle()
        }
        assertEquals(emptyList<Throwable>(), crashes)
        // On failure the placeholder stays.
        assertEquals("...", app.text(R.id.tv_stat_orders))
    }

    @Test
    fun dealsAreListedAndOneIsDeletedAfterConfirming() {
        val app = DrawerHostDriver()
        app.openFromDrawer("Deals")
        app.waitUntil("the deals") { app.shows("Paneer combo") }
        assertTrue(app.shows("Mango Monday: 25% off") && app.shows("Daily Dairy") && app.shows("Expires: 2027-01-10T18:00:00Z"))

        // Walks two parents up from the title to the deal's card; single() fails if the title
        // appears more than once.
        val card = app.textViews("Paneer combo").single().parent.parent as android.view.View
        card.findViewById<android.view.View>(R.id.btn_delete_deal)!!.performClick()
        app.idle()
        // BUTTON_POSITIVE is reached through the platform class because the appcompat AlertDialog
        // already holds the plain name.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure you want to delete 'Paneer combo'?",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Before confirming, both deals are still in the stub, so opening the dialog alone deletes
        // nothing.
        assertEquals(2, api.state.deals().size)
        dialog.getButton(PlatformDialog.BUTTON_POSITIVE).performClick()

        app.waitUntil("the list without the deal") { !app.shows("Paneer combo") && app.shows("Mango Monday: 25% off") }
        assertEquals("Deal deleted", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Mango Monday: 25% off"), api.state.deals().map { it.title })
    }

    @Test
    fun aBlankTitleIsRefusedAndAPublishedDealIsThenListed() {
        val app = DrawerHostDriver()
        app.openFromDrawer("Deals")
        app.waitUntil("the deals") { app.shows("Paneer combo") }
        app.tap("Create Deal")
        // Four entries match the vendor's four stores counted on the dashboard.
        app.waitUntil("the stores") { app.view<Spinner>(R.id.spinner_store).count == 4 }

        // A title of spaces only is refused before any request, so the stub still holds two deals.
        app.view<EditText>(R.id.edit_deal_title).setText("   ")
        app.tap("Publish Deal")
        assertEquals("Title is required", ShadowToast.getTextOfLatestToast())
        assertEquals(2, api.state.deals().size)

        // Position 1 is Daily Dairy, as the stored deal's store_name confirms below.
        app.view<Spinner>(R.id.spinner_store).setSelection(1)
        app.view<EditText>(R.id.edit_deal_title).setText("Curd at half price")
        app.view<EditText>(R.id.edit_deal_description).setText("Today only")
        app.view<EditText>(R.id.edit_deal_duration).setText("6")
        app.tap("Publish Deal")

        app.waitUntil("the deals again") { app.shows("Curd at half price") }
        assertEquals("Deal Published!", ShadowToast.getTextOfLatestToast())
        val deal = api.state.deals().single { it.title == "Curd at half price" }
        assertEquals("Daily Dairy", deal.store_name)
        // A duration of "6" hours means expires_at minus created_at is 6 × 3600 = 21600 seconds.
        assertEquals(6 * 3600L, java.time.Duration.between(java.time.Instant.parse(deal.created_at),
            java.time.Instant.parse(deal.expires_at)).seconds)
    }
}
