package com.fenridex.fenridex_app.ui.compose

/** The home nav card opens the shops. */
internal fun navCardClick(onNavigate: (Route) -> Unit): () -> Unit = NavigateToShop(onNavigate)
