// Stands in for the real Fenridex backend: the stub server's in-memory data, seeded from seed.json.
package com.fenridex.stubs.api

import com.fenridex.fenridex_app.data.models.CartItem
import com.fenridex.fenridex_app.data.models.Order
import com.fenridex.fenridex_app.data.models.Product
import com.google.gson.annotations.SerializedName
import java.io.File
import java.time.Instant
import java.util.UUID
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

data class StubUser(
    val id: Int,
    var name: String,
    val email: String,
    val phone: String = "",
    var password: String,
    val role: String,
    val roles: List<String>,
)

/** A store (vendor) with its place on the map; owner_id is the vendor account's user id. */
data class StubVendor(
    val id: Int,
    val slug: String,
    val name: String,
    val category: String?,
    val image: String?,
    val address: String?,
    @SerializedName("is_open") var isOpen: Boolean,
    val lat: Double,
    val lng: Double,
    @SerializedName("owner_id") val ownerId: Int,
)

private class StubSeed(
    val users: List<StubUser>,
    val vendors: List<StubVendor>,
    val products: List<Product>,
    val orders: Map<Int, List<Order>>,
)

/**
 * Everything the server holds, readable by tests: accounts, tokens, OTPs sent, vendors, products,
 * each user's cart and orders (keyed by user id).
 */
class StubState(private val seedDir: File, val baseUrl: String) {
    private val seed = seedFile("seed.json", StubSeed::class.java)
    private var lastId = 1000

    val users = seed.users.toMutableList()
    val vendors = seed.vendors.map { it.copy(image = absolute(it.image)) }.toMutableList()
    val products = seed.products.map { it.copy(image = absolute(it.image)) }.toMutableList()
    val carts = mutableMapOf<Int, MutableList<CartItem>>()
    val orders = seed.orders.mapValues { (_, list) ->
        list.map { it.copy(product_image = absolute(it.product_image)!!) }.toMutableList()
    }.toMutableMap()
    val tokens = mutableMapOf<String, Int>()

    /** OTPs sent, by "target_type:target:purpose" (target lower-cased). */
    val otps = mutableMapOf<String, String>()

    private val parts = mutableMapOf<Class<*>, Any>()

    /** An area's own state object, made on first use. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> part(type: Class<T>, make: () -> T): T = parts.getOrPut(type, make) as T

    /** Reads a JSON file beside this one into [type]. */
    fun <T> seedFile(name: String, type: Class<T>): T =
        StubCall.gson.fromJson(File(seedDir, name).readText(), type)

    fun nextId(): Int = ++lastId

    fun now(): String = Instant.now().toString()

    /** Seeded image paths are served by this server ("images/x.png"); full URLs stay as they are. */
    fun absolute(image: String?): String? =
        if (image == null || image.contains("://")) image else baseUrl + image.removePrefix("/")

    fun userByEmail(email: String): StubUser? = users.firstOrNull { it.email.equals(email.trim(), true) }

    fun userOfToken(token: String): StubUser? = tokens[token]?.let { id -> users.firstOrNull { it.id == id } }

    fun issueToken(user: StubUser): String = UUID.randomUUID().toString().also { tokens[it] = user.id }

    fun vendorOf(product: Product): StubVendor? = vendors.firstOrNull { it.id == product.store_id }

    fun cartOf(user: StubUser): MutableList<CartItem> = carts.getOrPut(user.id) { mutableListOf() }

    fun ordersOf(user: StubUser): MutableList<Order> = orders.getOrPut(user.id) { mutableListOf() }

    companion object {
        /** Great-circle distance in km (haversine, mean earth radius 6371 km). */
        fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val dLat = Math.toRadians(lat2 - lat1)
            val dLng = Math.toRadians(lng2 - lng1)
            val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
            return 2 * 6371.0 * asin(sqrt(a))
        }
    }
}
