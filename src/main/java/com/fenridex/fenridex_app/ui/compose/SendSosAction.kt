/*
 * Sends an SOS for the current coordinates and reports every outcome through onMessage. Invoking
 * it checks the coordinates and then launches a request in the given scope, built from the state
 * values at that point.
 */
package com.fenridex.fenridex_app.ui.compose

import androidx.compose.runtime.MutableState
import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.models.EmergencySignalRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SendSosAction(
    private val onMessage: (String) -> Unit,
    private val scope: CoroutineScope,
    private val latitude: MutableState<Double?>,
    private val longitude: MutableState<Double?>,
    private val api: ShopApiService,
    private val emergencyType: MutableState<String>,
    private val areaLabel: MutableState<String>,
    private val emergencyNote: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Without both coordinates no request is made; the !! reads below depend on this check.
        if (latitude.value == null || longitude.value == null) {
            onMessage("Detect your location before sending SOS.")
            return
        }

        scope.launch {
            try {
                // A blank area label and a blank note are sent as null rather than as empty
                // strings.
                val response =
                    api.createEmergencySignal(
                        EmergencySignalRequest(
                            emergency_type = emergencyType.value,
                            latitude = latitude.value!!,
                            longitude = longitude.value!!,
                            area_label = areaLabel.value.ifBlank { null },
                            description = emergencyNote.value.takeIf { it.isNotBlank() },
                        ),
                    )
                // On success the server's message is preferred and the note is cleared so the next
                // SOS starts empty; any other status reports its HTTP code.
                if (response.isSuccessful) {
                    onMessage(response.body()?.message ?: "Emergency signal registered.")
                    emergencyNote.value = ""
                } else {
                    onMessage("Emergency signal failed. Code: ${response.code()}")
                }
            } catch (exception: Exception) {
                // Exceptions thrown by the call are caught here, so the coroutine ends with a
                // message and the note is kept.
                onMessage(exception.localizedMessage ?: "Emergency signal failed")
            }
        }
    }
}
