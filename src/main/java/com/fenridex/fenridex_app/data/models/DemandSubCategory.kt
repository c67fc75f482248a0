/*
 * Holds a subcategory's id, name and slug, with an optional icon that defaults to null.
 */
package com.fenridex.fenridex_app.data.models

data class DemandSubCategory(
    val id: Int,
    val name: String,
    val slug: String,
    val icon: String? = null
)
