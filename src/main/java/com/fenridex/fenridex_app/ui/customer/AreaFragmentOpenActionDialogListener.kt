/*
 * Reacts to subcategory changes in the area vote dialog by reloading the item spinner for the
 * chosen subcategory. With no subcategory chosen it clears the shared item list, empties and
 * disables the item spinner and the specific-item field, and stops. Otherwise it fetches items on
 * the fragment's lifecycle scope, stores them in the item reference it shares with its creator,
 * and rebuilds the spinner adapter from that list. The free-text field opens only when no items
 * came back or the request threw.
 */
package com.fenridex.fenridex_app.ui.customer

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.lifecycle.lifecycleScope
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.models.DemandSubCategory
import com.fenridex.fenridex_app.data.models.DemandSubCategoryItem
import com.fenridex.fenridex_app.databinding.DialogAreaVoteBinding
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch

internal class AreaFragmentOpenActionDialogListener(
    private val fragment: AreaFragment,
    private val subCategorySpinner: Spinner,
    private val subCategories: AtomicReference<List<DemandSubCategory>>,
    private val subCategoryItems: AtomicReference<List<DemandSubCategoryItem>>,
    private val itemSpinner: Spinner,
    private val dialogBinding: DialogAreaVoteBinding
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The choice is read from the spinner and current subcategory list rather than from
        // position, so the same lookup can be repeated after the request returns.
        val selected = fragment.selectedSubCategoryId(subCategorySpinner, subCategories.get())
        if (selected == null) {
            subCategoryItems.set(emptyList())
            itemSpinner.adapter = fragment.createItemAdapter(subCategoryItems.get())
            itemSpinner.isEnabled = false
            dialogBinding.editSpecificItem.setText("")
            dialogBinding.editSpecificItem.isEnabled = false
            return
        }
        fragment.lifecycleScope.launch {
            try {
                val api = ApiClient.getShopApi(fragment.requireContext())
                val itemsResp = api.getDemandSubCategoryItems(selected)
                // A late answer for a subcategory no longer chosen is dropped.
                if (fragment.selectedSubCategoryId(subCategorySpinner, subCategories.get()) != selected) return@launch
                // A failed response and a null body both leave an empty list, which then enables
                // the free-text field below.
                subCategoryItems.set(if (itemsResp.isSuccessful) itemsResp.body() ?: emptyList() else emptyList())
                itemSpinner.adapter = fragment.createItemAdapter(subCategoryItems.get())
                itemSpinner.isEnabled = true
                dialogBinding.editSpecificItem.setText("")
                dialogBinding.editSpecificItem.isEnabled = subCategoryItems.get().isEmpty()
            } catch (_: Exception) {
                if (fragment.selectedSubCategoryId(subCategorySpinner, subCategories.get()) != selected) return@launch
                subCategoryItems.set(emptyList())
                itemSpinner.adapter = fragment.createItemAdapter(subCategoryItems.get())
                itemSpinner.isEnabled = true
                dialogBinding.editSpecificItem.setText("")
                dialogBinding.editSpecificItem.isEnabled = true
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
