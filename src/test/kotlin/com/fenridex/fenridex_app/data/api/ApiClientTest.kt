/*
 * Checks ApiClient's authorization handling against a JDK HttpServer on a free loopback port. Each
 * test sets the status the handler will send. The handler records the Authorization header of the
 * latest request and answers with an empty JSON array. ApiClient.baseUrl points at the server
 * before any API object is built.
 */
package com.fenridex.fenridex_app.data.api

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.fenridex.fenridex_app.AuthEvent
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ApiClientTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Port 0 lets the system pick a free port, which is read back later from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The handler reads this when it answers, so a test can change it before making its request.
     */
    private var status = 200
    private var authorization: String? = null

    @Before
    fun startServer() {
        server.createContext("/api/") { exchange ->
            authorization = exchange.requestHeaders.getFirst("Authorization")
            val body = "[]".toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The "/api/" path matches the handler's context, so every API call reaches the handler.
        ApiClient.baseUrl = "http://127.0.0.1:${server.address.port}/api/"
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun sendsTheStoredTokenAsBearer() = runBlocking {
        TokenManager.saveToken(context, "tok-123", "customer")
        val response = ApiClient.getShopApi(context).getCart()
        assertEquals(200, response.code())
        assertEquals("Bearer tok-123", authorization)
    }

    @Test
    fun a401EmitsUnauthorizedOnlyForARequestWithTheStoredToken() = runBlocking {
        status = 401
        // UNDISPATCHED runs the collector up to its first suspension at once, so it is already
        // listening before the first request and can't miss an emission.
        val event = async(start = CoroutineStart.UNDISPATCHED) { ApiClient.authEvents.first() }
        ApiClient.getShopApi(context).getCart()
        // Without a stored token (a refused login) no session was lost.
        assertFalse(event.isCompleted)
        // Only now is a token stored, so the second 401 answers a request that carried it.
        TokenManager.saveToken(context, "tok-123", "customer")
        ApiClient.getShopApi(context).getCart()
        // withTimeout caps the wait at 5 s, so a missing event fails the test instead of hanging
        // it.
        assertEquals(AuthEvent.UNAUTHORIZED, withTimeout(5000) { event.await() })
    }
}
