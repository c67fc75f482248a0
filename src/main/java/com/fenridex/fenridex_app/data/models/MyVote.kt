/*
 * Holds one vote as an immutable value, with equality, hashing and copy supplied by the data
 * class.
 */
package com.fenridex.fenridex_app.data.models

data class MyVote(
    val id: Int,
    val category_id: Int,
    val category_name: String,
    val category_slug: String,
    val category_icon: String,
    val area_label: String? = null,
    val specific_item: String? = null,
    val quantity: Int? = null,
    val note: String? = null,
    val expires_at: String? = null,
    val status: String? = null,
    val claim_id: Int? = null,
    val confirmation_code: String? = null,
    val confirmation_code_generated_at: String? = null,
    val fulfilled_at: String? = null,
    val vendor_name: String? = null,
    val vendor_trust_score: Int? = null
)
