package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.MyVote
import com.fenridex.fenridex_app.data.models.RecurringDemand
import com.google.android.gms.location.FusedLocationProviderClient

import kotlinx.coroutines.CoroutineScope

/**
 * Renders the area card as one lazy-list item. It holds shared state and callbacks, and writes
 * back to areaLabel, latitude, longitude and dialogState. Several fields, such as loading,
 * categories, votes, recurring and activeDetailCategory, are held but not read here.
 */
internal class AreaScreenItem(private val areaLabel: MutableState<String>,private val onLocationChanged: (Double, Double, String) -> Unit,private val latitude: MutableState<Double?>,private val longitude: MutableState<Double?>,private val context: Context,private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,private val dialogState: MutableState<AreaDialogState?>,private val fusedLocationClient: FusedLocationProviderClient,private val scope: CoroutineScope,private val api: ShopApiService,private val onMessage: (String) -> Unit,private val loading: MutableState<Boolean>,private val categories: MutableState<List<DemandCategoryCard>>,private val votes: MutableState<List<MyVote>>,private val recurring: MutableState<List<RecurringDemand>>,private val activeDetailCategory: MutableState<DemandCategoryCard?>,) {
    /**
     * thisItem is taken so the call fits a LazyItemScope item body, but nothing in the card reads
     * it.
     */
    @Composable
    operator fun invoke(thisItem: LazyItemScope) {
        Card(
                    shape = RoundedCornerShape(24.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White)
                ) {
            // A blank label is shown as a prompt to refresh GPS. A picked registered point
            // overwrites both coordinates and sets the label to four decimals, for example
            // 12.97159, 77.59456 becomes "12.9716, 77.5946". The label is assigned before
            // onLocationChanged is called, so the callback gets the new text. A denied location
            // only opens a dialog and leaves the coordinates unchanged.
            AreaCard(
                        areaLabel = areaLabel.value.ifBlank { "Not set — tap Refresh GPS to set your area" },
                        onRefresh = onLocationChanged,
                        onPickRegistered = { lat, lng ->
                            latitude.value = lat
                            longitude.value = lng
                            areaLabel.value = "%.4f, %.4f".format(lat, lng)
                            onLocationChanged(lat, lng, areaLabel.value)
                        },
                        onLocationDenied = { dialogState.value = it },
                        latitude = latitude.value,
                        longitude = longitude.value,
                        context = context,
                        modifier = Modifier.fillMaxWidth(),
                        permissionLauncher = permissionLauncher,
                        fusedLocationClient = fusedLocationClient,
                        scope = scope,
                        api = api,
                        onMessage = onMessage
                    )
                }
    }
}
