/*
 * Keeps the session token, role data, email and name in one private SharedPreferences file, along
 * with pending roles for each email under prefixed keys. Callers save after login, read through
 * the getters, and call clear to wipe it all.
 */
package com.fenridex.fenridex_app.data.api

import android.content.Context
import android.content.SharedPreferences

object TokenManager {

    private const val PREFS_NAME = "fenridex_prefs"
    private const val TOKEN_KEY = "auth_token"
    private const val ROLE_KEY = "user_role"
    private const val ROLES_KEY = "user_roles"
    private const val EMAIL_KEY = "user_email"
    private const val NAME_KEY = "user_name"
    private const val PENDING_ROLES_PREFIX = "pending_roles_"

    private fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Writes all five fields in one edit; a null roles removes the stored entry, and apply updates
     * memory at once while writing to disk in the background.
     */
    fun saveToken(
        context: Context,
        token: String,
        role: String,
        roles: String? = null,
        email: String = "",
        name: String = ""
    ) {
        getPrefs(context).edit()
            .putString(TOKEN_KEY, token)
            .putString(ROLE_KEY, role)
            .putString(ROLES_KEY, roles)
            .putString(EMAIL_KEY, email)
            .putString(NAME_KEY, name)
            .apply()
    }

    fun savePendingRoles(context: Context, email: String, roles: String) {
        // The email is lowercased, so mixed-case and lowercase forms of the same email share one
        // pending-roles key.
        getPrefs(context).edit()
            .putString("${PENDING_ROLES_PREFIX}${email.lowercase()}", roles)
            .apply()
    }

    fun getPendingRoles(context: Context, email: String): String? =
        getPrefs(context).getString("${PENDING_ROLES_PREFIX}${email.lowercase()}", null)

    fun getToken(context: Context): String? = getPrefs(context).getString(TOKEN_KEY, null)

    fun getRole(context: Context): String? = getPrefs(context).getString(ROLE_KEY, null)

    fun getRoles(context: Context): String? = getPrefs(context).getString(ROLES_KEY, null)

    fun getEmail(context: Context): String = getPrefs(context).getString(EMAIL_KEY, "") ?: ""

    fun getName(context: Context): String = getPrefs(context).getString(NAME_KEY, "") ?: ""

    /**
     * Removes every key in the file, including pending roles for all emails.
     */
    fun clear(context: Context) = getPrefs(context).edit().clear().apply()
}
