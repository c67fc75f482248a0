package com.fenridex.fenridex_app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.api.TokenManager
import com.fenridex.stubs.api.StubApiServer
import com.fenridex.stubs.api.StubState
import org.junit.rules.ExternalResource

/**
 * Starts the stub API server (stubs/api) before a test and stops it after: points ApiClient at it
 * and clears the stored session. Put it before the activity rule:
 * `@get:Rule(order = 0) val api = StubApi()`, `@get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()`.
 */
class StubApi : ExternalResource() {
    /**
     * state and signIn() throw until before() has run.
     */
    lateinit var server: StubApiServer
    val state: StubState get() = server.state

    override fun before() {
        server = StubApiServer.start()
        ApiClient.baseUrl = server.baseUrl
        // Without this, a token saved by an earlier test would reach the new server.
        TokenManager.clear(context())
    }

    override fun after() = server.stop()

    /** Stores a session for the seeded account of [email], as a successful login does. */
    fun signIn(email: String = CUSTOMER): String {
        // The !! fails at once for an e-mail that isn't seeded.
        val user = state.userByEmail(email)!!
        return state.issueToken(user).also {
            // The role is stored as "customer" whichever seeded account is named.
            TokenManager.saveToken(context(), it, "customer", "customer", user.email, user.name)
        }
    }

    private fun context(): Context = ApplicationProvider.getApplicationContext()

    companion object {
        const val CUSTOMER = "asha@fenridex.test"
        const val CUSTOMER_PASSWORD = "asha-pass-1"
        const val VENDOR = "vikram@fenridex.test"
        const val VENDOR_PASSWORD = "vikram-pass-2"
    }
}
