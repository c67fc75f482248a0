/*
 * Declares the app's HTTP endpoints for Retrofit, which generates the implementation from these
 * annotations, and every path is resolved against the base URL given when the service is built.
 * Each call is a suspend function that returns a Retrofit Response, so a non-2xx reply arrives as
 * a Response with isSuccessful false instead of an exception, though network failures still throw.
 * The endpoints cover storefront and cart, sign-in, support and vendor chats, vendor management,
 * checkout and orders, demand voting, recurring demands, local service booking and uploads. A
 * query parameter passed as null is left out of the URL, which makes the location filters
 * optional.
 */
package com.fenridex.fenridex_app.data.api

import com.fenridex.fenridex_app.data.models.AddToCartRequest
import com.fenridex.fenridex_app.data.models.ArModel
import com.fenridex.fenridex_app.data.models.AreaSummaryItem
import com.fenridex.fenridex_app.data.models.AuthResponse
import com.fenridex.fenridex_app.data.models.CartItem
import com.fenridex.fenridex_app.data.models.ChatCreateResponse
import com.fenridex.fenridex_app.data.models.CheckoutFulfillmentOptions
import com.fenridex.fenridex_app.data.models.CheckoutRequest
import com.fenridex.fenridex_app.data.models.CheckoutResponse
import com.fenridex.fenridex_app.data.models.CreateDealRequest
import com.fenridex.fenridex_app.data.models.CreateProductRequest
import com.fenridex.fenridex_app.data.models.DemandCategory
import com.fenridex.fenridex_app.data.models.DemandSubCategory
import com.fenridex.fenridex_app.data.models.DemandSubCategoryItem
import com.fenridex.fenridex_app.data.models.EmergencySignalRequest
import com.fenridex.fenridex_app.data.models.EmergencySignalResponse
import com.fenridex.fenridex_app.data.models.InitCartRazorpayRequest
import com.fenridex.fenridex_app.data.models.LoginRequest
import com.fenridex.fenridex_app.data.models.MyVote
import com.fenridex.fenridex_app.data.models.Order
import com.fenridex.fenridex_app.data.models.PlaceOrderRequest
import com.fenridex.fenridex_app.data.models.Product
import com.fenridex.fenridex_app.data.models.PublicVendor
import com.fenridex.fenridex_app.data.models.RazorpayOrderResponse
import com.fenridex.fenridex_app.data.models.RecurringDemand
import com.fenridex.fenridex_app.data.models.RecurringDemandRequest
import com.fenridex.fenridex_app.data.models.RecurringDemandResponse
import com.fenridex.fenridex_app.data.models.RegisterRequest
import com.fenridex.fenridex_app.data.models.ResetPasswordRequest
import com.fenridex.fenridex_app.data.models.ResetPasswordResponse
import com.fenridex.fenridex_app.data.models.SendOtpRequest
import com.fenridex.fenridex_app.data.models.SendOtpResponse
import com.fenridex.fenridex_app.data.models.ServiceBooking
import com.fenridex.fenridex_app.data.models.ServiceBookingRequest
import com.fenridex.fenridex_app.data.models.ServiceProvider
import com.fenridex.fenridex_app.data.models.SimpleSuccessResponse
import com.fenridex.fenridex_app.data.models.Store
import com.fenridex.fenridex_app.data.models.SupportChatRequest
import com.fenridex.fenridex_app.data.models.VendorChatRequest
import com.fenridex.fenridex_app.data.models.VendorDeal
import com.fenridex.fenridex_app.data.models.VendorSettings
import com.fenridex.fenridex_app.data.models.VerifyCartRazorpayRequest
import com.fenridex.fenridex_app.data.models.VoteActionResponse
import com.fenridex.fenridex_app.data.models.VoteRequest
import com.fenridex.fenridex_app.data.models.VoteResponse
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ShopApiService {
    /**
     * Each filter passed as null is dropped from the query string, so calling with no arguments
     * sends a request with no filters at all.
     */
    @GET("products")
    suspend fun getProducts(
        @Query("lat") latitude: Double? = null,
        @Query("lng") longitude: Double? = null,
        @Query("radius") radiusKm: Double? = null
    ): Response<List<Product>>

    /**
     * Takes the same optional lat, lng and radius filters as getProducts, but returns public
     * vendor records.
     */
    @GET("vendors")
    suspend fun getVendors(
        @Query("lat") latitude: Double? = null,
        @Query("lng") longitude: Double? = null,
        @Query("radius") radiusKm: Double? = null
    ): Response<List<PublicVendor>>

    /**
     * Retrofit escapes the slug as one path segment, so a slash or space inside it does not split
     * the path.
     */
    @GET("stores/profile/{slug}")
    suspend fun getStoreProfile(@Path("slug") slug: String): Response<PublicVendor>

    @GET("stores/{slug}/products")
    suspend fun getStoreProducts(@Path("slug") slug: String): Response<List<Product>>

    @GET("cart")
    suspend fun getCart(): Response<List<CartItem>>

    @POST("cart")
    suspend fun addToCart(@Body item: AddToCartRequest): Response<CartItem>

    /**
     * The id in the path is a product id, and the reply is a list of cart items, while addToCart
     * returns a single item.
     */
    @DELETE("cart/{id}")
    suspend fun removeFromCart(@Path("id") productId: Int): Response<List<CartItem>>

    /**
     * The quantity goes in a free-form map sent as a JSON object, so the caller picks the field
     * name, and the reply is a map of booleans.
     */
    @PATCH("cart/{id}")
    suspend fun updateCartQuantity(
        @Path("id") productId: Int,
        @Body body: Map<String, Int>
    ): Response<Map<String, Boolean>>

    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): Response<AuthResponse>

    /**
     * Login and register both return AuthResponse, so a caller can handle the result of either one
     * the same way.
     */
    @POST("auth/register")
    suspend fun register(@Body request: RegisterRequest): Response<AuthResponse>

    @POST("auth/otp/send")
    suspend fun sendOtp(@Body request: SendOtpRequest): Response<SendOtpResponse>

    @POST("auth/reset-password")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): Response<ResetPasswordResponse>

    @GET("auth/roles")
    suspend fun getRoleOptions(): Response<List<String>>

    /**
     * Both chat endpoints return ChatCreateResponse and differ only in path and request body.
     */
    @POST("chatbot/support-chats")
    suspend fun createSupportChat(@Body body: SupportChatRequest): Response<ChatCreateResponse>

    @POST("chatbot/vendor-chats")
    suspend fun createVendorChat(@Body body: VendorChatRequest): Response<ChatCreateResponse>

// --- Vendor API Endpoints ---

    @GET("vendor/stores")
    suspend fun getStores(): Response<List<Store>>

    /**
     * Vendor paths carry no vendor id, so which products, models, stores, orders and deals come
     * back is decided on the server for the caller.
     */
    @GET("vendor/products")
    suspend fun getVendorProducts(): Response<List<Product>>

    @GET("vendor/ar-models")
    suspend fun getVendorArModels(): Response<List<ArModel>>

    @POST("vendor/products")
    suspend fun addProduct(@Body product: CreateProductRequest): Response<Product>

    /**
     * Store fields go in an untyped string map sent as a JSON object, unlike addProduct, which
     * takes a typed request.
     */
    @POST("vendor/stores")
    suspend fun createStore(@Body storeData: Map<String, String>): Response<Store>

    @GET("vendor/settings")
    suspend fun getVendorSettings(): Response<VendorSettings>

    /**
     * Sends a whole VendorSettings object and gets back only a map of booleans, so it returns no
     * updated settings.
     */
    @PATCH("vendor/settings")
    suspend fun updateVendorSettings(@Body settings: VendorSettings): Response<Map<String, Boolean>>

    /**
     * With a Unit result the reply body is ignored, and success can only be read from the status
     * code.
     */
    @DELETE("vendor/stores/{id}")
    suspend fun deleteStore(@Path("id") storeId: Int): Response<Unit>

    @GET("vendor/orders")
    suspend fun getVendorOrders(): Response<List<Order>>

    @GET("vendor/deals")
    suspend fun getVendorDeals(): Response<List<VendorDeal>>

    /**
     * A suspend function's result travels in a continuation parameter, where Kotlin would write a
     * wildcard for the map's value type, and the annotation keeps that type as plain Any so
     * Retrofit can pick a converter.
     */
    @POST("vendor/deals")
    suspend fun createDeal(@Body dealData: CreateDealRequest): Response<Map<String, @JvmSuppressWildcards Any>>

    @DELETE("vendor/deals/{id}")
    suspend fun deleteDeal(@Path("id") dealId: Int): Response<Map<String, Boolean>>

    /**
     * The new status goes in a string map body, and the reply type needs the same wildcard
     * suppression as createDeal.
     */
    @PATCH("vendor/orders/{id}/status")
    suspend fun updateOrderStatus(
        @Path("id") orderId: Int,
        @Body statusData: Map<String, String>
    ): Response<Map<String, @JvmSuppressWildcards Boolean>>

// --- Customer Orders Endpoints ---

    @GET("orders")
    suspend fun getOrders(): Response<List<Order>>

    @POST("orders/checkout/all")
    suspend fun checkoutCart(@Body body: CheckoutRequest): Response<CheckoutResponse>

    @GET("checkout/fulfillment-options")
    suspend fun getCheckoutFulfillmentOptions(): Response<CheckoutFulfillmentOptions>

    /**
     * initCartRazorpay returns a RazorpayOrderResponse, and verifyCartRazorpay ends with the same
     * CheckoutResponse type that checkoutCart returns.
     */
    @POST("orders/checkout/razorpay-init")
    suspend fun initCartRazorpay(@Body body: InitCartRazorpayRequest): Response<RazorpayOrderResponse>

    @POST("orders/checkout/razorpay-verify")
    suspend fun verifyCartRazorpay(@Body body: VerifyCartRazorpayRequest): Response<CheckoutResponse>

    /**
     * The path id is a cart item id, not an order id, so this call orders a single cart entry,
     * while orders/checkout/all takes a CheckoutRequest instead.
     */
    @POST("orders/{id}")
    suspend fun placeOrder(
        @Path("id") cartItemId: Int,
        @Body body: PlaceOrderRequest
    ): Response<Order>

    /**
     * No body is sent, so the client does not choose the target status, and the reply is the
     * Order.
     */
    @PATCH("orders/{id}/advance")
    suspend fun advanceStatus(@Path("id") orderId: Int): Response<Order>

    // --- Demand Voting Endpoints ---
    @GET("demand/categories")
    suspend fun getDemandCategories(): Response<List<DemandCategory>>

    /**
     * Categories, sub-categories and items form three levels, and each call takes the id of an
     * entry from the level above.
     */
    @GET("demand/categories/{id}/sub-categories")
    suspend fun getDemandSubCategories(@Path("id") categoryId: Int): Response<List<DemandSubCategory>>

    @GET("demand/sub-categories/{id}/items")
    suspend fun getDemandSubCategoryItems(@Path("id") subCategoryId: Int): Response<List<DemandSubCategoryItem>>

    @POST("demand/vote")
    suspend fun castVote(@Body request: VoteRequest): Response<VoteResponse>

    /**
     * Here lat and lng are required, and radius defaults to 5.0 on the Kotlin side, so a call that
     * leaves it out still sends radius=5.0.
     */
    @GET("demand/area-summary")
    suspend fun getAreaSummary(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("radius") radiusKm: Double = 5.0
    ): Response<List<AreaSummaryItem>>

    @POST("demand/emergency")
    suspend fun createEmergencySignal(@Body request: EmergencySignalRequest): Response<EmergencySignalResponse>

    @GET("orders/priority-queue-count")
    suspend fun getPriorityQueueCount(): Response<Map<String, Int>>

    // --- Local Services Booking API Endpoints ---
    @GET("services/categories")
    suspend fun getServiceCategories(): Response<List<String>>

    /**
     * Location is optional, but radius is always sent and defaults to 5.0, and a null category is
     * dropped from the query.
     */
    @GET("services/providers")
    suspend fun getServiceProviders(
        @Query("lat") latitude: Double? = null,
        @Query("lng") longitude: Double? = null,
        @Query("radius") radiusKm: Double = 5.0,
        @Query("category") category: String? = null
    ): Response<List<ServiceProvider>>

    @POST("services/book")
    suspend fun bookService(@Body body: ServiceBookingRequest): Response<ServiceBooking>

    @GET("services/customer-bookings")
    suspend fun getCustomerServiceBookings(): Response<List<ServiceBooking>>

    // --- Demand Vote Management API Endpoints ---
    @GET("demand/my-votes")
    suspend fun getMyVotes(): Response<List<MyVote>>

    /**
     * Retracting uses DELETE with a Unit result, so only the status code shows success, while
     * revote and finish return a VoteActionResponse.
     */
    @DELETE("demand/vote/{id}")
    suspend fun retractVote(@Path("id") voteId: Int): Response<Unit>

    @POST("demand/vote/{id}/revote")
    suspend fun revoteDemandVote(@Path("id") voteId: Int): Response<VoteActionResponse>

    @GET("demand/my-history")
    suspend fun getMyDemandHistory(): Response<List<MyVote>>

    // --- Recurring Demand API Endpoints ---
    @PATCH("demand/vote/{id}/finish")
    suspend fun finishDemandVote(@Path("id") voteId: Int): Response<VoteActionResponse>

    @POST("demand/recurring")
    suspend fun createRecurringDemand(@Body request: RecurringDemandRequest): Response<RecurringDemandResponse>

    @GET("demand/recurring/my")
    suspend fun getMyRecurringDemands(): Response<List<RecurringDemand>>

    /**
     * Pause, resume and delete each take a recurring demand id in the path and return
     * SimpleSuccessResponse.
     */
    @PATCH("demand/recurring/{id}/pause")
    suspend fun pauseRecurringDemand(@Path("id") id: Int): Response<SimpleSuccessResponse>

    @PATCH("demand/recurring/{id}/resume")
    suspend fun resumeRecurringDemand(@Path("id") id: Int): Response<SimpleSuccessResponse>

    @DELETE("demand/recurring/{id}")
    suspend fun deleteRecurringDemand(@Path("id") id: Int): Response<SimpleSuccessResponse>

    /**
     * The caller builds the part with its own form name and content type, and the reply is kept as
     * a raw JsonObject to be read field by field.
     */
    @Multipart
    @POST("upload/image")
    suspend fun uploadImage(@Part file: MultipartBody.Part): Response<JsonObject>

    /**
     * The type value goes as a separate multipart field named type, next to the file part.
     */
    @Multipart
    @POST("upload/file")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
        @Part("type") type: RequestBody
    ): Response<JsonObject>
}
