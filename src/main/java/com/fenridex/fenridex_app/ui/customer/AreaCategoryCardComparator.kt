/*
 * Orders area category cards by ascending sortOrder through compareValues, which returns zero for
 * equal orders.
 */
package com.fenridex.fenridex_app.ui.customer

internal class AreaCategoryCardComparator : Comparator<AreaFragment.AreaCategoryCard> {
    override fun compare(a: AreaFragment.AreaCategoryCard, b: AreaFragment.AreaCategoryCard): Int =
        compareValues(a.sortOrder, b.sortOrder)
}
