/*
 * Draws the area screen's location card from caller-owned MutableState values, so the card
 * recomposes whenever the caller changes latitude, longitude or the label. The GPS button checks
 * the location permissions. If either one is granted it calls fetchGpsLocation and passes the
 * result to onLocationChanged. If neither is granted it sets dialogState to LOCATION_RATIONALE.
 * The refresh button runs ensureAreaData in the given scope with the shared demand state. The
 * label field writes areaLabel and forwards each edit together with the current coordinates.
 */
package com.fenridex.fenridex_app.ui.compose

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.MyVote
import com.fenridex.fenridex_app.data.models.RecurringDemand
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Content of the location card on the area screen: status, GPS/refresh actions and the area label field.
internal class AreaScreenCardContent(
    private val areaLabel: MutableState<String>,
    private val onLocationChanged: (Double, Double, String) -> Unit,
    private val latitude: MutableState<Double?>,
    private val longitude: MutableState<Double?>,
    private val context: Context,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val dialogState: MutableState<AreaDialogState?>,
    private val fusedLocationClient: FusedLocationProviderClient,
    private val scope: CoroutineScope,
    private val api: ShopApiService,
    private val onMessage: (String) -> Unit,
    private val loading: MutableState<Boolean>,
    private val categories: MutableState<List<DemandCategoryCard>>,
    private val votes: MutableState<List<MyVote>>,
    private val recurring: MutableState<List<RecurringDemand>>,
    private val activeDetailCategory: MutableState<DemandCategoryCard?>
) {
    /**
     * As an operator, an instance can be called like a composable function from inside a card's
     * ColumnScope. Reading latitude.value and longitude.value below ties this composition to those
     * states.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Column(
            modifier = Modifier.padding(18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Counts as locked only when both coordinates are non-null; a single known coordinate
            // still shows "Location not set".
            Text(
                text = if(latitude.value != null && longitude.value != null){
                    "Location locked for area demand."
                }else {
                    "Location not set"
                },
                fontWeight = FontWeight.Bold,
                color = Slate900
            )

            Spacer(modifier = Modifier.height(6.dp))
            // %.4f rounds to four decimals, so latitude 12.345678 and longitude 77.59461 display
            // as "12.3457, 77.5946". String.format uses the default locale, so the decimal
            // separator follows it.
            Text(
                text = if (latitude.value != null && longitude.value != null) {
                    "${String.format("%.4f", latitude.value)}, " + String.format(
                        "%.4f",
                        longitude.value
                    )
                } else {
                    "Daily, schedule, and emergency flows depend on your live location."
                },
                color = Slate500
            )
            Spacer(modifier = Modifier.height(14.dp))
            // Both buttons use weight(1f), so they split the row width equally whatever their
            // label lengths.
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Either the fine or the coarse grant is enough. With neither, this click makes no
                // permission request itself; it only sets the rationale dialog state for whatever
                // observes dialogState.
                Button(
                    onClick = {
                        val hasFine = ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                        val hasCoarse = ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED

                        if (hasFine || hasCoarse) {
                            // The label sent with a fresh fix is the coordinates themselves, for
                            // example "12.3457, 77.5946". This class does not write it into
                            // areaLabel, so the text field changes only if the caller updates that
                            // state.
                            fetchGpsLocation(
                                fusedLocationClient = fusedLocationClient,
                                onResult = { lat, lng ->
                                    onLocationChanged(lat, lng, String.format("%.4f, %.4f", lat, lng))
                                }
                            )
                        } else {
                            // Show rationale dialog before requesting permission
                            dialogState.value = AreaDialogState.LOCATION_RATIONALE
                        }
                    },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(18.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Orange500,
                    )
                ) {
                    // The caption checks only latitude, so a known latitude alone is enough to
                    // show "Refresh GPS".
                    Text(
                        text = if (latitude.value != null) "Refresh GPS" else "Use GPS Location"
                    )
                }
                OutlinedButton(
                    onClick = {
                        scope.launch {
                            // Runs inside the caller's scope so the click handler returns
                            // immediately. runCatching drops any exception thrown by
                            // ensureAreaData, so a failed refresh ends silently here.
                            runCatching { ensureAreaData(api, onMessage, loading, latitude, longitude, categories, votes, recurring, activeDetailCategory) }
                        }
                    },
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(18.dp)
                ) {
                    Text("Refresh Demand")
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Every keystroke updates areaLabel. When both coordinates are set, it also calls
            // onLocationChanged with them and the new text. Without coordinates, the edited label
            // stays only in areaLabel.
            OutlinedTextField(
                value = areaLabel.value,
                onValueChange = {
                    areaLabel.value = it
                    if (latitude.value != null && longitude.value != null) {
                        onLocationChanged(latitude.value!!, longitude.value!!, it)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Area label") },
                shape = RoundedCornerShape(18.dp)
            )
        }
    }
}
