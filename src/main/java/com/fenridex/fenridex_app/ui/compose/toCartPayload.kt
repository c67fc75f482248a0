package com.fenridex.fenridex_app.ui.compose

import com.fenridex.fenridex_app.data.models.AddToCartRequest
import com.fenridex.fenridex_app.data.models.Product
import com.fenridex.fenridex_app.data.models.PublicVendor

/** One unit of this product as a cart request; the vendor's name, when known, names the store. */
internal fun Product.toCartPayload(vendor: PublicVendor?): AddToCartRequest = AddToCartRequest(
    product_id = id,
    product_name = name,
    product_image = image ?: "",
    product_store = vendor?.name ?: store_name ?: store,
    price = price,
    base_price = base_price,
    currency = currency ?: "INR",
    quantity = 1
)
