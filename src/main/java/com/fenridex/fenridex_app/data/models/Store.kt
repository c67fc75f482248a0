package com.fenridex.fenridex_app.data.models

// Data Models
data class Store(
    val id: Int,
    val slug: String,
    val name: String,
    val description: String?,
    val category: String,
    val isOpen: Boolean,
    val productCount: Int,
    val address: String? = null
)
