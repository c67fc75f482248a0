/*
 * Orders products by the natural order of their names; null names sort first.
 */
package com.fenridex.fenridex_app.ui.compose

import com.fenridex.fenridex_app.data.models.Product

import kotlin.comparisons.compareValues

class ChatBotProductNameComparator : Comparator<Product> {
    override fun compare(a: Product, b: Product): Int = compareValues(a.name, b.name)
}
