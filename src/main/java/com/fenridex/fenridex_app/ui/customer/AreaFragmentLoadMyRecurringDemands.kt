/*
 * Fetches the recurring demands of the user whose token is stored, and skips the API call entirely
 * when there is no token.
 */
package com.fenridex.fenridex_app.ui.customer

import com.fenridex.fenridex_app.data.api.ShopApiService
import com.fenridex.fenridex_app.data.api.TokenManager
import com.fenridex.fenridex_app.data.models.RecurringDemand
import retrofit2.Response

internal suspend fun AreaFragment.loadMyRecurringDemands(api: ShopApiService): Response<List<RecurringDemand>>? {
    val token = TokenManager.getToken(requireContext())
    // A blank token counts as missing, so a null result means no request was made, not a failed
    // one.
    return if (token.isNullOrBlank()) null else api.getMyRecurringDemands()
}
