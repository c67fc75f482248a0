/*
 * Handles a location save from the area screen: it writes the latitude, longitude and label into
 * the three shared Compose states, then passes the same three values to
 * LocationPersistenceManager.saveActiveLocation using the held context.
 */
package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.LocationPersistenceManager

internal class AreaSaveCallback(
    private val context: Context,
    private val activeLatitude: MutableState<Double?>,
    private val activeLongitude: MutableState<Double?>,
    private val activeLabel: MutableState<String>
) : (Double, Double, String) -> Unit {
    override fun invoke(lat: Double, lng: Double, label: String) {
        activeLatitude.value = lat
        activeLongitude.value = lng
        activeLabel.value = label
        LocationPersistenceManager.saveActiveLocation(context, lat, lng, label)
    }
}
