package com.fenridex.fenridex_app.ui.compose

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.models.MyVote
import com.fenridex.fenridex_app.data.models.RecurringDemand
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.launch

/**
 * The "Your Area" screen. Explore & Vote: the location card, the mode chips, in emergency mode the
 * SOS form, and the categories of the area summary around the location, each opening its dialog
 * (vote, schedule or SOS). Live Tracker: the summary of the user's votes and a card per vote. A new
 * location is written into the screen's state and handed up through [onSaveLocation]; the data is
 * (re)loaded on entry and whenever the coordinates change.
 */
@Composable
internal fun AreaScreen(
    currentLat: Double?,
    currentLng: Double?,
    currentLabel: String,
    onSaveLocation: (Double, Double, String) -> Unit,
    onShowSnackbar: (String) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val api = remember { ApiClient.getShopApi(context) }
    val fusedLocationClient = remember { LocationServices.getFusedLocationProviderClient(context) }
    val latitude = remember { mutableStateOf(currentLat) }
    val longitude = remember { mutableStateOf(currentLng) }
    val areaLabel = remember { AreaScreenAreaLabel().apply { value = currentLabel } }
    val mainTab = remember(calculation = AreaScreenMainTab)
    val selectedMode = remember(calculation = AreaScreenSelectedMode)
    val emergencyType = remember(calculation = AreaScreenEmergencyType)
    val emergencyNote = remember(calculation = AreaScreenEmergencyNote)
    val loading = remember { mutableStateOf(false) }
    val categories = remember { mutableStateOf(emptyList<DemandCategoryCard>()) }
    val votes = remember { mutableStateOf(emptyList<MyVote>()) }
    val recurring = remember { mutableStateOf(emptyList<RecurringDemand>()) }
    val activeDetailCategory = remember { mutableStateOf<DemandCategoryCard?>(null) }
    val dialogState = remember { mutableStateOf<AreaDialogState?>(null) }
    val onLocationChanged: (Double, Double, String) -> Unit = { lat, lng, label ->
        latitude.value = lat
        longitude.value = lng
        areaLabel.value = label
        onSaveLocation(lat, lng, label)
    }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            fetchGpsLocation(fusedLocationClient) { lat, lng -> onLocationChanged(lat, lng, String.format("%.4f, %.4f", lat, lng)) }
        } else {
            onShowSnackbar("Location permission denied.")
        }
    }
    val sendSos = SendSosAction(onShowSnackbar, scope, latitude, longitude, api, emergencyType, areaLabel, emergencyNote)
    LaunchedEffect(latitude.value, longitude.value) {
        ensureAreaData(api, onShowSnackbar, loading, latitude, longitude, categories, votes, recurring, activeDetailCategory)
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize().background(Slate50),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item { AreaScreenCard(mainTab)(this) }
        if (mainTab.value == "tracker") {
            item { AreaScreenSummaryItem(votes).run { invoke() } }
            if (votes.value.isEmpty()) item { Text("No votes yet.", color = Slate500) }
            val list = votes.value
            items(list.size, key = { list[it].id }, contentType = AreaScreenItemContentType) { index ->
                AreaScreenVoteItem(
                    list, scope, api, onShowSnackbar, loading, latitude, longitude, categories, votes, recurring, activeDetailCategory
                ).run { invoke(index) }
            }
        } else {
            item {
                AreaScreenItem(
                    areaLabel, onLocationChanged, latitude, longitude, context, permissionLauncher, dialogState,
                    fusedLocationClient, scope, api, onShowSnackbar, loading, categories, votes, recurring, activeDetailCategory
                )(this)
            }
            item { ModeChipsItem(selectedMode) }
            if (selectedMode.value == AreaMode.Emergency) {
                item {
                    Card(shape = RoundedCornerShape(24.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                        Column(Modifier.padding(18.dp)) { AreaSosContent(emergencyType, emergencyNote, sendSos) }
                    }
                }
            }
            if (loading.value) item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
            items(categories.value, key = { it.id }) { category ->
                Card(shape = RoundedCornerShape(24.dp), colors = CardDefaults.cardColors(containerColor = Color.White)) {
                    CategoryCardColumnContent(category, votes.value.filter { it.category_id == category.id }, selectedMode, activeDetailCategory)
                }
            }
        }
    }

    activeDetailCategory.value?.let { category ->
        val mode = selectedMode.value
        val close = { activeDetailCategory.value = null }
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close) { Text("Close") } },
            // Not the platform dialog width: with it, a text field in the dialog never lets Compose idle under Robolectric.
            properties = DialogProperties(usePlatformDefaultWidth = false),
            title = { Text("${category.icon} ${category.name}") },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    Text("${category.voteCount}/${category.resolvedThreshold()} category voters", color = Slate500)
                    val schedules = recurring.value.filter { it.category_slug == category.slug && it.active }
                    val activeVotes = votes.value.filter { it.category_id == category.id && (it.status ?: "waiting") in listOf("waiting", "claimed", "active") }
                    if (if (mode == AreaMode.Schedule) schedules.isNotEmpty() else activeVotes.isNotEmpty()) {
                        Card(colors = CardDefaults.cardColors(containerColor = Color(0xFFECFDF5))) {
                            ActiveCategoryItemsContent(mode, schedules, activeVotes)
                        }
                    }
                    if (mode == AreaMode.Emergency) {
                        AreaSosContent(emergencyType, emergencyNote, sendSos)
                    } else {
                        AreaDemandForm(
                            category, mode, api, scope, latitude.value, longitude.value, areaLabel.value, onShowSnackbar,
                            AreaLabelSetter(areaLabel),
                            { card, response ->
                                categories.value = categories.value.map {
                                    if (it.id != card.id) it else it.copy(voteCount = response.area_vote_count ?: it.voteCount, threshold = response.threshold ?: it.threshold)
                                }
                            },
                            {
                                close()
                                scope.launch { ensureAreaData(api, onShowSnackbar, loading, latitude, longitude, categories, votes, recurring, activeDetailCategory) }
                            }
                        )
                    }
                }
            }
        )
    }

    if (dialogState.value == AreaDialogState.LOCATION_RATIONALE) {
        AlertDialog(
            onDismissRequest = { dialogState.value = null },
            title = { Text("Location permission") },
            text = { Text("Area demand, schedules and SOS work from your live location. Allow location access to continue.") },
            confirmButton = {
                TextButton(onClick = {
                    dialogState.value = null
                    permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                }) { Text("Allow") }
            },
            dismissButton = { TextButton(onClick = { dialogState.value = null }) { Text("Not now") } }
        )
    }
}
