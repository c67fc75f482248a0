/*
 * Builds the location picker around one WebView page. The map HTML is read once from assets, its
 * INITIAL_LAT and INITIAL_LNG placeholders are filled with the starting point, and
 * PinpointWebViewFactory loads it. Two remembered coordinate states are shared with that factory,
 * with the permission callback, and with the locate and confirm actions. A position set by any one
 * of them is therefore what the coordinate line shows and what confirm reads. The WebView
 * reference is held in state, so code that runs after the view is created can reach the page.
 */
package com.fenridex.fenridex_app.ui.compose

import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Full-screen map for choosing the active location: the OpenStreetMap page (assets/pinpoint_map.html)
 * reports its centre through the bridge, the GPS button recentres it, and confirm hands back the
 * point with the typed label.
 */
@Composable
internal fun PinpointMapScreen(
    activeLatitude: Double,
    activeLongitude: Double,
    onBack: () -> Unit,
    onConfirm: (Double, Double, String) -> Unit
) {
    val context = LocalContext.current
    // Seeded only on first composition. remember has no key, so a later change to activeLatitude
    // or activeLongitude does not reset a point the user has already moved to.
    val selectedLat = remember { mutableDoubleStateOf(activeLatitude) }
    val selectedLng = remember { mutableDoubleStateOf(activeLongitude) }
    // Starts empty each time the screen enters composition. PinpointLabelUpdater writes it as the
    // user types.
    val labelInput = remember { mutableStateOf("") }
    // Stays null until the AndroidView factory runs. Anything that uses it, such as the permission
    // callback, can run before the view exists and has to allow for null.
    val webViewInstance = remember { mutableStateOf<WebView?>(null) }
    // The launcher must be registered during composition, before any click can launch it.
    // PinpointPermissionResult does nothing on refusal; on a grant it fetches a fix into the same
    // coordinate states.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PinpointPermissionResult(context, selectedLat, selectedLng, webViewInstance)
    )
    // Read and substituted once, because the remember has no key. Double.toString fills the
    // placeholders without locale formatting, so 12.5 becomes "12.5". replace swaps every
    // occurrence of each placeholder. AssetManager.open throws if the asset is missing, and that
    // throw happens during composition.
    val html = remember {
        context.assets.open("pinpoint_map.html").bufferedReader().use { it.readText() }
            .replace("INITIAL_LAT", activeLatitude.toString())
            .replace("INITIAL_LNG", activeLongitude.toString())
    }

    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextButton(onClick = onBack) { Text("← Back", color = Slate700) }
            Text("Pinpoint Location", color = Slate900, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        // weight(1f) gives the map all the height left after the header row and the bottom
        // controls. The factory runs when the view is created, not on recomposition, so it uses
        // the html computed above.
        AndroidView(
            factory = PinpointWebViewFactory(html, selectedLat, selectedLng, webViewInstance),
            modifier = Modifier.fillMaxWidth().weight(1f)
        )
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Reading doubleValue here makes this line recompose whenever either coordinate
            // changes. Five decimals round 12.345678 to 12.34568. format uses the default locale,
            // so the decimal separator can be a comma.
            Text(
                "%.5f, %.5f".format(selectedLat.doubleValue, selectedLng.doubleValue),
                color = Slate500,
                fontSize = 12.sp
            )
            // The action receives the permission launcher, so a tap can start the permission
            // request. The result of that request then goes to PinpointPermissionResult.
            OutlinedButton(
                onClick = PinpointLocateAction(context, permissionLauncher, selectedLat, selectedLng, webViewInstance),
                modifier = Modifier.fillMaxWidth()
            ) { Text("\uD83D\uDCCD Use my current location", color = Slate700) }
            OutlinedTextField(
                value = labelInput.value,
                onValueChange = PinpointLabelUpdater(labelInput),
                label = { Text("Label (e.g. Home, Office)") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            // Always enabled, with no condition on the label or on the coordinates.
            Button(
                onClick = PinpointConfirmAction(onConfirm, labelInput, selectedLat, selectedLng),
                colors = ButtonDefaults.buttonColors(containerColor = Orange500),
                modifier = Modifier.fillMaxWidth()
            ) { Text("Confirm Location", fontWeight = FontWeight.Bold) }
        }
    }
}
