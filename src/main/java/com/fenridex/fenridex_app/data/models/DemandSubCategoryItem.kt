/*
 * Holds one subcategory item; is_common defaults to false when not given.
 */
package com.fenridex.fenridex_app.data.models

data class DemandSubCategoryItem(
    val id: Int,
    val name: String,
    val slug: String,
    val is_common: Boolean = false
)
