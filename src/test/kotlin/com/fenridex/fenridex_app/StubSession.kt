package com.fenridex.fenridex_app

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.api.TokenManager
import com.fenridex.stubs.api.StubApiServer
import org.junit.rules.ExternalResource

/**
 * Runs the stub API for one test and points ApiClient at it, before the activity starts. With
 * [signedInAs] that seeded user's session is stored as a login would store it.
 */
class StubSession(private val signedInAs: String? = null) : ExternalResource() {
    lateinit var server: StubApiServer
    val context: Context get() = ApplicationProvider.getApplicationContext()

    override fun before() {
        server = StubApiServer.start()
        ApiClient.baseUrl = server.baseUrl
        signedInAs?.let { email ->
            val user = server.state.userByEmail(email)!!
            TokenManager.saveToken(context, server.state.issueToken(user), "customer", "customer", email, user.name)
        }
    }

    override fun after() = server.stop()
}
