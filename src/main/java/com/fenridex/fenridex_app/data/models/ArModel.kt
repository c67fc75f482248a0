/*
 * Holds one AR model record; every field except id and name may be null.
 */
package com.fenridex.fenridex_app.data.models

data class ArModel(
    val id: Int,
    val name: String,
    val description: String?,
    val thumbnail: String?,
    val glb_file: String?,
    val category: String?,
    val created_at: String?,
    val granted_at: String?
)
