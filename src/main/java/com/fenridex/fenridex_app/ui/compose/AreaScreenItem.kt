/*
 * Wraps the area card body in a white card with 24 dp rounded corners so it can be placed as one
 * entry of a lazy list. Each constructor argument is passed on unchanged to AreaScreenCardContent.
 * Whoever builds AreaScreenItem therefore owns and creates the state holders, and any write the
 * body makes lands in those same MutableState objects that other screens read.
 */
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
 * Renders the area card as one lazy-list item. It holds shared state and callbacks and hands them
 * all to the card body, which writes back to areaLabel and dialogState and reloads the area data.
 */
internal class AreaScreenItem(private val areaLabel: MutableState<String>,private val onLocationChanged: (Double, Double, String) -> Unit,private val latitude: MutableState<Double?>,private val longitude: MutableState<Double?>,private val context: Context,private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,private val dialogState: MutableState<AreaDialogState?>,private val fusedLocationClient: FusedLocationProviderClient,private val scope: CoroutineScope,private val api: ShopApiService,private val onMessage: (String) -> Unit,private val loading: MutableState<Boolean>,private val categories: MutableState<List<DemandCategoryCard>>,private val votes: MutableState<List<MyVote>>,private val recurring: MutableState<List<RecurringDemand>>,private val activeDetailCategory: MutableState<DemandCategoryCard?>,) {
    /**
     * Because invoke is an operator, an instance can be called like a function from an item block,
     * with the item scope as its argument.
     */
    @Composable
    operator fun invoke(thisItem: LazyItemScope) {
        // The AreaScreenCardContent call runs again on every recomposition of this item, and its
        // result is invoked with this. Inside the Card lambda, this is the Card's ColumnScope and
        // not the lazy item scope, so the body's children stack vertically inside the card. The
        // card's shape and colour are set here, while the padding and layout of the content are
        // left to the body.
        Card(
                    shape = RoundedCornerShape(24.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White)
                ) {
            // Without location permission the card only opens the rationale dialog and leaves the
            // coordinates unchanged.
            AreaScreenCardContent(
                        areaLabel = areaLabel,
                        onLocationChanged = onLocationChanged,
                        dialogState = dialogState,
                        latitude = latitude,
                        longitude = longitude,
                        context = context,
                        permissionLauncher = permissionLauncher,
                        fusedLocationClient = fusedLocationClient,
                        scope = scope,
                        api = api,
                        onMessage = onMessage,
                        loading = loading, categories = categories, votes = votes,
                        recurring = recurring, activeDetailCategory = activeDetailCategory
                    )(this)
                }
    }
}
