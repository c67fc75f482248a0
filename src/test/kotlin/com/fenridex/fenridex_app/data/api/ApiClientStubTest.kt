/*
 * Logs in through ApiClient's shop API against the stub server and stores the returned token. It
 * then compares the vendor list filtered by point and radius with the unfiltered list. The StubApi
 * rule starts the server and clears the session before the test.
 */
package com.fenridex.fenridex_app.data.api

import androidx.test.core.app.ApplicationProvider
import com.fenridex.fenridex_app.StubApi
import com.fenridex.fenridex_app.data.models.LoginRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiClientStubTest {
    @get:Rule val api = StubApi()

    @Test
    fun logsInThenReadsOnlyTheVendorsNearAPoint() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val shop = ApiClient.getShopApi(context)
        // body()!! turns a failed or empty response into a NullPointerException, which fails the
        // test.
        val login = shop.login(LoginRequest(StubApi.CUSTOMER, StubApi.CUSTOMER_PASSWORD)).body()!!
        assertEquals("Asha Rao", login.name)
        TokenManager.saveToken(context, login.token!!, "customer")

        // MG Road, Bengaluru: two stores within 2 km; Koramangala (~5 km) and Mumbai lie beyond.
        val near = shop.getVendors(12.9750, 77.6000, 2.0).body()!!
        // The whole list is compared, so the test checks both which two slugs come back and their
        // order.
        assertEquals(listOf("daily-dairy", "green-basket"), near.map { it.slug })
        assertTrue(near.all { it.distance!! < 2.0 })
        assertEquals(4, shop.getVendors().body()!!.size)
        // The stub's tokens map links the token issued at login to the seeded customer's id.
        assertEquals(api.state.tokens[login.token], api.state.userByEmail(StubApi.CUSTOMER)!!.id)
    }
}
