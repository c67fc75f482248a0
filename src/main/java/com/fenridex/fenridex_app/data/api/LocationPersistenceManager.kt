/*
 * Keeps the user's chosen location and a history of recent places in one private SharedPreferences
 * file. Saving an active location stores its coordinates as raw long bits with a label, then puts
 * the same place at the front of a Gson-serialized list capped at five entries. Readers turn the
 * stored values back into doubles, or return null or an empty list when nothing usable is stored.
 */
package com.fenridex.fenridex_app.data.api

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object LocationPersistenceManager {
    private const val PREFS_NAME = "fenridex_location_prefs"
    private const val ACTIVE_LAT_KEY = "active_latitude"
    private const val ACTIVE_LNG_KEY = "active_longitude"
    private const val ACTIVE_LABEL_KEY = "active_label"
    private const val RECENT_ADDRESSES_KEY = "recent_addresses"

    private fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun saveActiveLocation(context: Context, latitude: Double, longitude: Double, label: String) {
        getPrefs(context).edit().apply {
            // SharedPreferences has no double type, so each coordinate is stored as its raw 64-bit
            // pattern through putLong, and getStoredDouble turns it back into a double.
            putLong(ACTIVE_LAT_KEY, java.lang.Double.doubleToRawLongBits(latitude))
            putLong(ACTIVE_LNG_KEY, java.lang.Double.doubleToRawLongBits(longitude))
            putString(ACTIVE_LABEL_KEY, label)
            apply()
        }
        
        // Also add to recent addresses history (max 5 unique locations)
        addRecentAddress(context, SavedAddress(label, latitude, longitude))
    }

    fun getActiveLatitude(context: Context): Double? {
        return getStoredDouble(context, ACTIVE_LAT_KEY)
    }

    fun getActiveLongitude(context: Context): Double? {
        return getStoredDouble(context, ACTIVE_LNG_KEY)
    }

    fun getActiveLabel(context: Context): String? {
        return getPrefs(context).getString(ACTIVE_LABEL_KEY, null)
    }

    fun getRecentAddresses(context: Context): List<SavedAddress> {
        // A missing key, a string Gson cannot parse (caught below) or JSON that parses to null all
        // give an empty list.
        val json = getPrefs(context).getString(RECENT_ADDRESSES_KEY, null) ?: return emptyList()
        return try {
            val typeToken = object : TypeToken<List<SavedAddress>>() {}.type
            Gson().fromJson(json, typeToken) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun addRecentAddress(context: Context, newAddress: SavedAddress) {
        val currentList = getRecentAddresses(context).toMutableList()

        // Remove duplicates (by label or if coordinates are very close)
        currentList.removeAll { 
            // Matches a label regardless of case, or a position with both coordinates within
            // 0.0001 degrees, so a new (12.97160, 77.59460) replaces a stored (12.97165, 77.59455)
            // even under another label.
            it.label.equals(newAddress.label, ignoreCase = true) || 
            (Math.abs(it.latitude - newAddress.latitude) < 0.0001 && Math.abs(it.longitude - newAddress.longitude) < 0.0001)
        }

        // Newest goes first, so the removal below drops the oldest entry.
        currentList.add(0, newAddress)

        // Maintain a cap of 5 recent addresses
        if (currentList.size > 5) {
            currentList.removeAt(currentList.size - 1)
        }

        val json = Gson().toJson(currentList)
        getPrefs(context).edit().putString(RECENT_ADDRESSES_KEY, json).apply()
    }

    private fun getStoredDouble(context: Context, key: String): Double? {
        val prefs = getPrefs(context)
        return if (prefs.contains(key)) {
            // Reads through getAll to see which type was stored: Float and Double values are used
            // as numbers, Long values are read as raw bits, and any other type gives null.
            val value = prefs.all[key]
            when (value) {
                is Float -> value.toDouble()
                is Long -> java.lang.Double.longBitsToDouble(value)
                is Double -> value
                else -> null
            }
        } else null
    }

    fun clear(context: Context) {
        // Empties the whole preferences file, so the recent addresses go along with the active
        // location.
        getPrefs(context).edit().clear().apply()
    }
}
