package com.fenridex.fenridex_app.ui.compose

/** An emoji for a category name, matched by keyword; unknown categories get a basket. */
internal fun categoryEmoji(category: String): String {
    // Lowercasing makes the keyword match case-insensitive.
    val name = category.lowercase()
    // The first match wins, so "fruit and veg" gets the fruit emoji, and "bak" also catches
    // "bakery".
    return when {
        "fruit" in name -> "\uD83C\uDF4E"
        "veg" in name -> "\uD83E\uDD66"
        "dairy" in name || "milk" in name -> "\uD83E\uDD5B"
        "bak" in name || "bread" in name -> "\uD83C\uDF5E"
        "meat" in name || "fish" in name -> "\uD83C\uDF57"
        "drink" in name || "beverage" in name -> "\uD83E\uDD64"
        "snack" in name -> "\uD83C\uDF7F"
        else -> "\uD83D\uDED2"
    }
}
