/*
 * Checks LocationPersistenceManager's active location and its list of recent addresses through its
 * public save and get calls on the Robolectric application context.
 */
package com.fenridex.fenridex_app.data.api

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class LocationPersistenceManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun activeCoordinatesRoundTripExactly() {
        LocationPersistenceManager.saveActiveLocation(context, 12.971598765432101, 77.594562198765431, "Office")
        // A delta of 0.0 demands the exact double back, so every digit of both coordinates must
        // survive storage.
        assertEquals(12.971598765432101, LocationPersistenceManager.getActiveLatitude(context)!!, 0.0)
        assertEquals(77.594562198765431, LocationPersistenceManager.getActiveLongitude(context)!!, 0.0)
        assertEquals("Office", LocationPersistenceManager.getActiveLabel(context))
    }

    @Test
    fun recentAddressesReplaceSameLabelOrNearbySpotNewestFirstAtMostFive() {
        LocationPersistenceManager.saveActiveLocation(context, 10.0, 10.0, "Home")
        LocationPersistenceManager.saveActiveLocation(context, 11.0, 11.0, "home")
        LocationPersistenceManager.saveActiveLocation(context, 20.0, 20.0, "Work")
        LocationPersistenceManager.saveActiveLocation(context, 20.00005, 20.00005, "Desk")
        // Trace: "home" replaces "Home" because it is the same label in another case. "Desk",
        // 0.00005° from "Work" on each axis, replaces it as a nearby spot. Newest first, that
        // leaves Desk, then home.
        assertEquals(
            listOf(SavedAddress("Desk", 20.00005, 20.00005), SavedAddress("home", 11.0, 11.0)),
            LocationPersistenceManager.getRecentAddresses(context)
        )
        // The spots lie one degree apart, so none replaces another. With Desk and home that makes
        // seven entries, of which only the five newest are kept.
        for (i in 1..5) LocationPersistenceManager.saveActiveLocation(context, 30.0 + i, 30.0, "Spot $i")
        assertEquals(
            listOf("Spot 5", "Spot 4", "Spot 3", "Spot 2", "Spot 1"),
            LocationPersistenceManager.getRecentAddresses(context).map { it.label }
        )
    }
}
