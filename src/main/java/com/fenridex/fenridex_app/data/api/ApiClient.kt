package com.fenridex.fenridex_app.data.api

import android.content.Context

import com.fenridex.fenridex_app.AuthEvent

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the one ShopApiService the app talks through. The base URL is a setting: the system
 * property `fenridex.api.url`, else [baseUrl]'s default on this machine's loopback.
 */
object ApiClient {

    var baseUrl: String = System.getProperty("fenridex.api.url") ?: "http://localhost:8080/api/"

    private val events = MutableSharedFlow<AuthEvent>(extraBufferCapacity = 8)

    /** Emits UNAUTHORIZED whenever the server answers 401 to a request that carried the stored token. */
    val authEvents: SharedFlow<AuthEvent> = events

    private var service: ShopApiService? = null
    private var serviceUrl: String? = null

    @Synchronized
    fun getShopApi(context: Context): ShopApiService {
        val cached = service
        if (cached != null && serviceUrl == baseUrl) return cached
        val appContext = context.applicationContext
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = TokenManager.getToken(appContext)
                val request = if (token.isNullOrBlank()) chain.request() else
                    chain.request().newBuilder().header("Authorization", "Bearer $token").build()
                chain.proceed(request).also { if (it.code == 401 && !token.isNullOrBlank()) events.tryEmit(AuthEvent.UNAUTHORIZED) }
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ShopApiService::class.java)
            .also { service = it; serviceUrl = baseUrl }
    }
}
