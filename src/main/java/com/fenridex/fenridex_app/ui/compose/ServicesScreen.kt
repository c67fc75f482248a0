/*
 * On entry, hands fetchBestAvailableLocation two callbacks. ServicesScreenLocationResult receives
 * the coordinate and label states plus every input a provider load needs.
 * ServicesScreenLocationFallback receives the same load inputs without the label. After that,
 * category chips are the only place that calls loadServices, and they use the same shared states.
 * The search box only filters the loaded list. Cards built by ServicesScreenItem share
 * bookingDialog, and a non-null value opens the booking dialog, whose confirm books through
 * ServicesBookConfirm.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.models.ServiceProvider
import com.google.android.gms.location.LocationServices

/**
 * Local service providers near the device: the fix is detected on entry (all providers when there
 * is none), then category chips filter on the server and the search box by name on the screen.
 */
@Composable
internal fun ServicesScreen(onShowSnackbar: (String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val api = remember { ApiClient.getShopApi(context) }
    // The coordinate, label, query and category states come from their own factory functions, so
    // their starting values are set there.
    val latitude = remember { ServicesScreenLatitude() }
    val longitude = remember { ServicesScreenLongitude() }
    val locationLabel = remember { ServicesScreenLocationLabel() }
    val query = remember { ServicesScreenQuery() }
    val selectedCategory = remember { ServicesScreenSelectedCategory() }
    val loading = remember { mutableStateOf(false) }
    val providers = remember { mutableStateOf(emptyList<ServiceProvider>()) }
    val categories = remember { mutableStateOf(emptyList<String>()) }
    val bookingProviderId = remember { mutableIntStateOf(0) }
    val bookingDialog = remember { mutableStateOf<ServiceProvider?>(null) }
    val address = remember { mutableStateOf("") }

    // Keyed on Unit, so location detection runs once per entry into composition, not on
    // recomposition. Leaving the screen cancels it.
    LaunchedEffect(Unit) {
        fetchBestAvailableLocation(
            LocationServices.getFusedLocationProviderClient(context),
            ServicesScreenLocationResult(latitude, longitude, locationLabel, scope, api, onShowSnackbar, loading, selectedCategory, providers, categories),
            ServicesScreenLocationFallback(onShowSnackbar, scope, api, loading, selectedCategory, latitude, longitude, providers, categories)
        )
    }

    // Recomputed on every recomposition from the loaded list. The query is trimmed, so an empty or
    // all-space query matches every name.
    val shown = providers.value.filter { it.name.contains(query.value.trim(), ignoreCase = true) }
    Column(modifier = Modifier.fillMaxSize().background(Slate50).padding(16.dp)) {
        Text("Local Services", color = Slate900, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text("\uD83D\uDCCD ${locationLabel.value}", color = Slate500, fontSize = 13.sp)
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            placeholder = { Text("Search providers") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
        )
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // "All" is put first, ahead of the server's categories. A chip shows as selected when
            // its text equals selectedCategory, so the starting category decides which chip is
            // highlighted.
            items(listOf("All") + categories.value) { category ->
                FilterChip(
                    selected = category == selectedCategory.value,
                    onClick = ServicesCategorySelect(category, scope, api, onShowSnackbar, loading, selectedCategory, latitude, longitude, providers, categories),
                    label = { Text(category) }
                )
            }
        }
        // The empty-state text waits until loading is false, so an empty list during a request
        // shows only the progress bar.
        if (loading.value) LinearProgressIndicator(modifier = Modifier.fillMaxWidth(), color = Orange500)
        if (!loading.value && shown.isEmpty()) {
            Text("No service providers found.", color = Slate500, modifier = Modifier.padding(top = 24.dp))
        }
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Items index into shown, the filtered list, so a card's position refers to the search
            // result, not to providers.value.
            items(shown.size) { index -> ServicesScreenItem(shown, bookingProviderId, bookingDialog)(this, index) }
        }
    }

    // The dialog exists only while bookingDialog is non-null. Dismiss and Cancel clear it but
    // leave address alone, so the typed address carries over to the next booking.
    bookingDialog.value?.let { provider ->
        AlertDialog(
            onDismissRequest = { bookingDialog.value = null },
            title = { Text("Book ${provider.name}") },
            text = {
                OutlinedTextField(
                    value = address.value,
                    onValueChange = { address.value = it },
                    label = { Text("Service address") },
                    modifier = Modifier.fillMaxWidth()
                )
            },
            confirmButton = {
                Button(
                    onClick = ServicesBookConfirm(provider, scope, api, address, onShowSnackbar, bookingProviderId, bookingDialog),
                    colors = ButtonDefaults.buttonColors(containerColor = Orange500)
                ) { Text("Confirm Booking") }
            },
            dismissButton = { TextButton(onClick = { bookingDialog.value = null }) { Text("Cancel") } },
            // Not the platform dialog width: with it, a text field in the dialog never lets Compose idle under Robolectric.
            properties = DialogProperties(usePlatformDefaultWidth = false),
        )
    }
}
