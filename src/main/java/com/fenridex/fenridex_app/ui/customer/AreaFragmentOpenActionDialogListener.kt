package com.fenridex.fenridex_app.ui.customer

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.lifecycle.lifecycleScope
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.models.DemandSubCategory
import com.fenridex.fenridex_app.data.models.DemandSubCategoryItem
import com.fenridex.fenridex_app.databinding.DialogAreaVoteBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Keeps the item spinner and free-text field in step with the chosen subcategory, writing fetched
 * items back through the shared reference.
 */
internal class AreaFragmentOpenActionDialogListener(
    private val fragment: AreaFragment,
    private val subCategorySpinner: Spinner,
    private val subCategories: Ref.ObjectRef<List<DemandSubCategory>>,
    private val subCategoryItems: Ref.ObjectRef<List<DemandSubCategoryItem>>,
    private val itemSpinner: Spinner,
    private val dialogBinding: DialogAreaVoteBinding
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val selected = fragment.selectedSubCategoryId(subCategorySpinner, subCategories.element)
        // No subcategory chosen: clear items, disable both the item spinner and the free-text
        // field.
        if (selected == null) {
            subCategoryItems.element = emptyList()
            itemSpinner.adapter = fragment.createItemAdapter(subCategoryItems.element)
            itemSpinner.isEnabled = false
            dialogBinding.editSpecificItem.setText("")
            dialogBinding.editSpecificItem.isEnabled = false
            return
        }
        // Runs on the fragment's lifecycle scope, so the request is cancelled when the fragment's
        // lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            try {
                val api = ApiClient.getShopApi(fragment.requireContext())
                val itemsResp = api.getDemandSubCategoryItems(selected)
                // A late answer for a subcategory no longer chosen is dropped.
                if (fragment.selectedSubCategoryId(subCategorySpinner, subCategories.element) != selected) return@launch
                // Unsuccessful responses and null bodies both become an empty list.
                subCategoryItems.element = if (itemsResp.isSuccessful) itemsResp.body() ?: emptyList() else emptyList()
                itemSpinner.adapter = fragment.createItemAdapter(subCategoryItems.element)
                itemSpinner.isEnabled = true
                dialogBinding.editSpecificItem.setText("")
                // Free text is only allowed when the subcategory has no items to pick from.
                dialogBinding.editSpecificItem.isEnabled = subCategoryItems.element.isEmpty()
            } catch (_: Exception) {
                if (fragment.selectedSubCategoryId(subCategorySpinner, subCategories.element) != selected) return@launch
                subCategoryItems.element = emptyList()
                itemSpinner.adapter = fragment.createItemAdapter(subCategoryItems.element)
                itemSpinner.isEnabled = true
                dialogBinding.editSpecificItem.setText("")
                dialogBinding.editSpecificItem.isEnabled = true
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
