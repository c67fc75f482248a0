package com.fenridex.fenridex_app.ui.compose

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the sign-up portal's link in whatever app views web links.
 */
internal fun openRegistration(context: Context, url: String) {
    // ACTION_VIEW lets the system choose the app for the link's scheme.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
