/*
 * Checks that TokenManager stores pending roles per e-mail, and that clear removes them along with
 * the stored session.
 */
package com.fenridex.fenridex_app.data.api

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class TokenManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun pendingRolesAreFoundWhateverTheEmailsCase() {
        TokenManager.savePendingRoles(context, "Asha@Example.COM", "customer,vendor")
        // The save used mixed case and the lookup uses lower case, so the match ignores case.
        assertEquals("customer,vendor", TokenManager.getPendingRoles(context, "asha@example.com"))
    }

    @Test
    fun clearWipesTheSessionAndPendingRoles() {
        TokenManager.saveToken(context, "tok", "vendor", "customer,vendor", "a@b.c", "Asha")
        TokenManager.savePendingRoles(context, "a@b.c", "vendor")
        TokenManager.clear(context)
        assertNull(TokenManager.getToken(context))
        assertNull(TokenManager.getRoles(context))
        assertNull(TokenManager.getPendingRoles(context, "a@b.c"))
        // After clear, the name reads as an empty string, not null, unlike the token, the roles
        // and the pending roles.
        assertEquals("", TokenManager.getName(context))
    }
}
