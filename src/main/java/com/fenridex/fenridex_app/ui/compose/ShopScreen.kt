/*
 * Runs on two effects. One reloads nearby vendors and products whenever the coordinates change.
 * The other loads a store profile and its products whenever the slug changes. Slug, mode, segment
 * and query are owned by the caller. Loaded data, the category and tag choice and the two menu
 * flags are remembered here. The body chooses one of four views from the slug, the loaded shop and
 * the mode, and every product view uses the same query predicate.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.models.Product
import com.fenridex.fenridex_app.data.models.PublicVendor

/** Radius of the "near you" lists, in km. */
private const val ShopRadiusKm = 5.0

/**
 * The shop tab. Without a selected shop it lists the shops and products around the active location
 * by segment (Nearby, Categories, Fresh); with one it shows the mode chooser or that shop's products.
 * The parameters come in value/setter pairs, in the order ShopDestinationContent passes them.
 */
@Composable
internal fun ShopScreen(
    selectedShopSlug: String?,
    onSelectedShopSlugChange: (String?) -> Unit,
    shopMode: String,
    onShopModeChange: (String) -> Unit,
    activeSegment: String,
    onSegmentChange: (String) -> Unit,
    query: String,
    onQueryChange: (String) -> Unit,
    latitude: Double?,
    longitude: Double?,
    onOpenCart: () -> Unit,
    onNavigate: (Route) -> Unit,
    onCartChanged: () -> Unit,
    onMessage: (String) -> Unit,
) {
    val context = LocalContext.current
    val api = remember(context) { ApiClient.getShopApi(context) }
    val scope = rememberCoroutineScope()
    val shops = remember { mutableStateOf(emptyList<PublicVendor>()) }
    val products = remember { mutableStateOf(emptyList<Product>()) }
    val selectedShop = remember { mutableStateOf<PublicVendor?>(null) }
    val storeProducts = remember { mutableStateOf(emptyList<Product>()) }
    val loading = remember { mutableStateOf(false) }
    val selectedCategory = remember { mutableStateOf("") }
    val selectedTag = remember { mutableStateOf("All") }
    val showHeaderDropdown = remember { mutableStateOf(false) }
    val showStoreDropdown = remember { mutableStateOf(false) }

    LaunchedEffect(latitude, longitude) {
        loading.value = true
        try {
            // The radius is sent only when both coordinates are known. A lone known coordinate is
            // still sent, with a null radius.
            val radius = if (latitude != null && longitude != null) ShopRadiusKm else null
            // The calls run one after the other. If getVendors throws, getProducts never runs and
            // the catch shows the exception text.
            val vendorsResponse = api.getVendors(latitude, longitude, radius)
            val productsResponse = api.getProducts(latitude, longitude, radius)
            // Each list is replaced only when its own call succeeds, so one failing call keeps
            // that list's previous value while the other list updates.
            if (vendorsResponse.isSuccessful) shops.value = vendorsResponse.body().orEmpty()
            if (productsResponse.isSuccessful) products.value = productsResponse.body().orEmpty()
            if (!vendorsResponse.isSuccessful || !productsResponse.isSuccessful) onMessage("Unable to load shops nearby.")
        } catch (e: Exception) {
            onMessage(e.localizedMessage ?: "Unable to load shops nearby.")
        } finally {
            loading.value = false
        }
    }
    LaunchedEffect(selectedShopSlug) {
        // Cleared first, so a previous shop never shows under a new slug. With a null slug this is
        // what sends the body back to the list views.
        selectedShop.value = null
        storeProducts.value = emptyList()
        if (selectedShopSlug.isNullOrBlank()) return@LaunchedEffect
        try {
            val profile = api.getStoreProfile(selectedShopSlug)
            // A failed or empty profile sets the slug to null and the mode to "list". That re-runs
            // this effect with null and shows the lists again. The message includes the HTTP code.
            if (!profile.isSuccessful || profile.body() == null) {
                onMessage("Unable to open this shop. Code: ${profile.code()}")
                onSelectedShopSlugChange(null)
                onShopModeChange("list")
                return@LaunchedEffect
            }
            selectedShop.value = profile.body()
            // Products are fetched only after the profile succeeds. A failed products call is not
            // reported; body() is null and the list stays empty.
            storeProducts.value = api.getStoreProducts(selectedShopSlug).body().orEmpty()
        } catch (e: Exception) {
            onMessage(e.localizedMessage ?: "Unable to open this shop.")
        }
    }

    // A blank query matches everything. Otherwise the name or the category must contain the query,
    // ignoring case, with a null category treated as empty, so "veg" matches category
    // "Vegetables". The query is not trimmed.
    val matches = { p: Product ->
        query.isBlank() || p.name.contains(query, ignoreCase = true) || p.category.orEmpty().contains(query, ignoreCase = true)
    }
    // Read once into a local so the null checks below smart-cast it throughout this composition
    // pass.
    val shop = selectedShop.value
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                shop?.name ?: "Shops near you",
                color = Slate900,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f)
            )
            Box {
                if (shop == null) {
                    TextButton(onClick = { setShowHeaderDropdown(showHeaderDropdown, true) }) { Text("Menu") }
                    DropdownMenu(expanded = showHeaderDropdown.value, onDismissRequest = { setShowHeaderDropdown(showHeaderDropdown, false) }) {
                        DropdownMenuItem(text = { Text("Cart") }, onClick = ShopScreenOpenCart(onOpenCart, showHeaderDropdown))
                        DropdownMenuItem(text = { Text("Offers") }, onClick = ShopScreenOpenOffers(onNavigate, showHeaderDropdown))
                        DropdownMenuItem(text = { Text("Orders") }, onClick = ShopScreenOpenOrders(onNavigate, showHeaderDropdown))
                        DropdownMenuItem(text = { Text("Profile") }, onClick = ShopHeaderProfileItemClick(onNavigate, showHeaderDropdown))
                    }
                } else {
                    TextButton(onClick = { setShowStoreDropdown(showStoreDropdown, true) }) { Text("Store menu") }
                    DropdownMenu(expanded = showStoreDropdown.value, onDismissRequest = { setShowStoreDropdown(showStoreDropdown, false) }) {
                        DropdownMenuItem(text = { Text("Cart") }, onClick = StoreCartItemClick(onOpenCart, showStoreDropdown))
                        DropdownMenuItem(text = { Text("Offers") }, onClick = StoreOffersItemClick(onNavigate, showStoreDropdown))
                        DropdownMenuItem(text = { Text("Orders") }, onClick = StoreOrdersItemClick(onNavigate, showStoreDropdown))
                        DropdownMenuItem(text = { Text("Profile") }, onClick = StoreProfileItemClick(onNavigate, showStoreDropdown))
                    }
                }
            }
        }
        when {
            // Order matters: a slug that is set but whose shop has not loaded shows the loading
            // text before either shop branch is tried.
            selectedShopSlug != null && shop == null -> Text("Loading shop...", color = Slate500, modifier = Modifier.padding(16.dp))
            // Only the mode "chooser" shows the picker; any other mode value falls through to the
            // product list.
            shop != null && shopMode == "chooser" -> ShopCard { ShopVendorModeContent(shop, onShopModeChange, onSelectedShopSlugChange) }
            shop != null -> {
                val filtered = storeProducts.value.filter(matches)
                LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The header card and the product cards share one LazyColumn. Products are
                    // keyed by id, and LazyColumn throws on duplicate keys, so ids must be unique
                    // within the store list.
                    item { ShopCard { with(ShopScreenProductsContent(shopMode, shop, onOpenCart, filtered, onShopModeChange)) { invoke() } } }
                    items(filtered, key = { it.id }) { product ->
                        val viewing3D = remember(product.id) { mutableStateOf(false) }
                        ShopCard {
                            with(ShopCardContent(viewing3D, product.glb_file, product, scope, api, shop, onMessage, onCartChanged, onOpenCart)) { invoke() }
                        }
                    }
                }
            }
            else -> {
                // Reached only when no slug is set and no shop is loaded. The chosen segment is
                // kept by the caller.
                Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    listOf("Nearby", "Categories", "Fresh").forEach { segment ->
                        FilterChip(selected = activeSegment == segment, onClick = { onSegmentChange(segment) }, label = { Text(segment) })
                    }
                }
                // Shown above the content instead of replacing it, so the previous lists stay
                // visible during a reload.
                if (loading.value) Text("Loading...", color = Slate500, modifier = Modifier.padding(16.dp))
                if (activeSegment == "Categories") {
                    // Receives products already filtered by the query, so a search also narrows
                    // the category column.
                    CategoriesContent(products.value.filter(matches), selectedCategory, selectedTag, onQueryChange) { categoryProducts ->
                        LazyVerticalGrid(columns = GridCells.Fixed(2), contentPadding = PaddingValues(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            items(categoryProducts.size) { index -> ProductGridItem(categoryProducts, scope, api, onMessage, onCartChanged, shops)(index) }
                        }
                    }
                } else {
                    // Pairs products into rows of two; with an odd count, the last row holds one
                    // product.
                    val chunks = products.value.filter(matches).chunked(2)
                    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Any segment other than Categories uses the same product rows; Fresh only
                        // swaps the shop list for a search header.
                        if (activeSegment == "Fresh") {
                            item { SearchHeader(query, onQueryChange)() }
                        } else {
                            // The shop list itself is not filtered by the query.
                            if (shops.value.isEmpty() && !loading.value) item { Text("No shops near this location.", color = Slate500) }
                            items(shops.value, contentType = ShopItemsContentType) { vendor ->
                                with(ShopScreenItemContent(vendor, onShopModeChange, onSelectedShopSlugChange)) { invoke() }
                            }
                            item { Text("Products near you", color = Slate900, fontSize = 18.sp, fontWeight = FontWeight.Bold) }
                        }
                        items(chunks.size) { index -> ShopChunkItem(chunks, index, scope, api, onMessage, onCartChanged, shops) }
                    }
                }
            }
        }
    }
}

/** A white rounded card around shop content. */
@Composable
private fun ShopCard(content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        content = content
    )
}

/** The category column beside the products of the selected category. */
@Composable
private fun CategoriesContent(
    products: List<Product>,
    selectedCategory: MutableState<String>,
    selectedTag: MutableState<String>,
    onQueryChange: (String) -> Unit,
    grid: @Composable (List<Product>) -> Unit
) {
    // Categories keep the order in which they are first seen. Null and blank categories are
    // skipped, so those products never appear in this view.
    val categories = products.mapNotNull { it.category?.takeIf(String::isNotBlank) }.distinct()
    // A stored category that is no longer present falls back to the first one without being
    // written back. "Dairy" after a search that leaves only "Fruit" shows Fruit.
    val current = selectedCategory.value.takeIf { it in categories } ?: categories.firstOrNull().orEmpty()
    Row(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.width(96.dp)) {
            items(categories.size) { index -> with(ShopCategoryItem(categories, selectedCategory, selectedTag, onQueryChange)) { invoke(index) } }
        }
        // Exact, case-sensitive match, so categories that differ only in case stay separate.
        grid(products.filter { it.category == current })
    }
}
