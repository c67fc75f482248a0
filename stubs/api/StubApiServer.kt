// Stands in for the real Fenridex backend (the REST API behind ShopApiService), which can't be had
// here. Test scope only: tests and the start command run it in-process.
package com.fenridex.stubs.api

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * The backend's stand-in: an HTTP server on a loopback ephemeral port, answering ShopApiService's
 * paths under [baseUrl] from the in-memory [state] (seeded from `stubs/api/seed.json`).
 *
 * Convention: each area of the API lives in its own file `stubs/api/<Area>Routes.kt` defining
 * `internal fun StubRouter.<area>Routes(state: StubState)`, which registers handlers with
 * `get/post/patch/delete("path/{param}") { ... }` (paths as written in ShopApiService; see
 * [StubCall] for params, body, auth and errors), and is listed once in [areas]. An area that needs
 * state of its own keeps it in its own class through [StubState.part] and may read its own seed
 * file with [StubState.seedFile].
 */
class StubApiServer private constructor(private val http: HttpServer, val state: StubState) {

    val baseUrl: String get() = state.baseUrl

    fun stop() = http.stop(0)

    companion object {
        /** Every area's routes, one line each. */
        private val areas: List<StubRouter.(StubState) -> Unit> = listOf(
            StubRouter::authRoutes,
            StubRouter::shopRoutes,
            StubRouter::cartRoutes,
            StubRouter::orderRoutes,
            StubRouter::checkoutRoutes,
            StubRouter::imageRoutes,
            StubRouter::serviceRoutes,
            StubRouter::chatRoutes,
            StubRouter::demandRoutes,
            StubRouter::vendorRoutes,
        )

        val SEED_DIR = File(System.getProperty("fenridex.stub.dir") ?: "stubs/api")

        fun start(seedDir: File = SEED_DIR): StubApiServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val host = InetAddress.getLoopbackAddress().hostAddress
            val state = StubState(seedDir, "http://$host:${http.address.port}/api/")
            val router = StubRouter()
            areas.forEach { it(router, state) }
            http.createContext("/api/") { exchange -> synchronized(state) { router.dispatch(exchange, state) } }
            http.start()
            return StubApiServer(http, state)
        }
    }
}
