package com.fenridex.fenridex_app.ui.compose

import androidx.compose.ui.graphics.Color

/** The app's palette (Tailwind), the same values as the colour resources of the same names. */
internal val Slate50 = Color(0xFFF8FAFC)
internal val Slate100 = Color(0xFFF1F5F9)
internal val Slate200 = Color(0xFFE2E8F0)
internal val Slate300 = Color(0xFFCBD5E1)
internal val Slate400 = Color(0xFF94A3B8)
internal val Slate500 = Color(0xFF64748B)
internal val Slate600 = Color(0xFF475569)
internal val Slate700 = Color(0xFF334155)
internal val Slate800 = Color(0xFF1E293B)
internal val Slate900 = Color(0xFF0F172A)
/**
 * Orange500 fills primary buttons and the app name; Orange700 is used for text-link colour.
 */
internal val Orange500 = Color(0xFFF97316)
internal val Orange700 = Color(0xFFC2410C)
internal val Emerald600 = Color(0xFF059669)
internal val Red600 = Color(0xFFDC2626)
