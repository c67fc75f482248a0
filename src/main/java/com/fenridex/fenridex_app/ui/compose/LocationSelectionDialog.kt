/*
 * Shows an AlertDialog whose choices each end in a function object built here from the shared
 * location states. The GPS button goes through DetectGpsAction, which is given the permission
 * launcher; that launcher's results go to GpsPermissionResult, built with the same states. The map
 * button goes to PinpointMapAction with the nav controller, and a tapped recent address goes to
 * SavedAddressSelected. Cancel and taps outside the dialog share one DismissLocationDialog, which
 * receives only the show flag.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.fenridex.fenridex_app.data.api.LocationPersistenceManager
import com.google.android.gms.location.LocationServices

/**
 * The shell's location selection dialog: detect by GPS, pick a recent address, or pinpoint on the
 * map. Each choice sets the shared active location and closes the dialog.
 */
@Composable
internal fun LocationSelectionDialog(
    navController: NavHostController,
    activeLatitude: MutableState<Double?>,
    activeLongitude: MutableState<Double?>,
    activeLabel: MutableState<String>,
    showLocationSelectionDialog: MutableState<Boolean>
) {
    val context = LocalContext.current
    // One fused location client per showing of the dialog, shared by the GPS button and the
    // permission callback.
    val fusedLocationClient = remember { LocationServices.getFusedLocationProviderClient(context) }
    // Registered during composition, as launchers must be. Its callback gets the same states as
    // the GPS action, so a grant leads to the same kind of fix.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        GpsPermissionResult(context, fusedLocationClient, activeLatitude, activeLongitude, activeLabel, showLocationSelectionDialog)
    )
    // Read once each time the dialog enters composition, so an address saved while it is open
    // appears only on the next opening.
    val recentAddresses = remember { LocationPersistenceManager.getRecentAddresses(context) }
    // A single instance serves both onDismissRequest and the Cancel button.
    val dismiss = DismissLocationDialog(showLocationSelectionDialog)

    // confirmButton is left empty because every choice acts as soon as it is tapped, leaving
    // Cancel as the only footer button.
    AlertDialog(
        onDismissRequest = dismiss,
        title = { Text("Select Location", color = Slate900, fontWeight = FontWeight.Bold) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Button(
                    onClick = DetectGpsAction(context, fusedLocationClient, permissionLauncher, activeLatitude, activeLongitude, activeLabel, showLocationSelectionDialog),
                    colors = ButtonDefaults.buttonColors(containerColor = Orange500),
                    modifier = Modifier.fillMaxWidth()
                ) { Text("\uD83D\uDCCD Detect my location (GPS)") }
                OutlinedButton(
                    onClick = PinpointMapAction(navController, showLocationSelectionDialog),
                    modifier = Modifier.fillMaxWidth()
                ) { Text("\uD83D\uDDFA Pinpoint on map", color = Slate700) }
                // With no saved addresses, the heading and list are left out entirely rather than
                // shown as an empty section.
                if (recentAddresses.isNotEmpty()) {
                    Text("Recent addresses", color = Slate500, fontWeight = FontWeight.SemiBold)
                    // heightIn caps the list at 260dp, so a long history scrolls inside its own
                    // box instead of stretching the dialog.
                    LazyColumn(
                        modifier = Modifier.heightIn(max = 260.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        content = RecentAddressesListContent(
                            recentAddresses,
                            SavedAddressSelected(context, activeLatitude, activeLongitude, activeLabel, showLocationSelectionDialog)
                        )
                    )
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = dismiss) { Text("Cancel", color = Slate500) } }
    )
}
