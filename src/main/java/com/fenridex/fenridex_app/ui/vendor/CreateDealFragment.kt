/*
 * Lets a vendor publish a deal for one of their stores. When the view is created, the fragment
 * loads the store list from the shop API into a spinner and keeps it in `stores`, so spinner
 * positions map to store objects by index. Submitting checks the form, disables the button while a
 * coroutine sends a CreateDealRequest, and navigates back on success. On failure or an exception
 * it shows a toast and re-enables the button. Both network calls run in lifecycleScope, so they
 * are tied to the fragment's lifecycle.
 */
package com.fenridex.fenridex_app.ui.vendor

import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenridex.fenridex_app.R
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.models.CreateDealRequest
import com.fenridex.fenridex_app.data.models.Store
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.launch

class CreateDealFragment : Fragment() {

    private lateinit var spinnerStore: Spinner
    private lateinit var editTitle: TextInputEditText
    private lateinit var editDescription: TextInputEditText
    private lateinit var editImage: TextInputEditText
    private lateinit var editDuration: TextInputEditText
    private lateinit var btnSubmit: MaterialButton
    
    /**
     * Stays empty until fetchStores succeeds. Its order matches the names given to the spinner
     * adapter, which submitDeal relies on to turn a selected position into a store.
     */
    private var stores: List<Store> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_create_deal, container, false)
        spinnerStore = view.findViewById(R.id.spinner_store)
        editTitle = view.findViewById(R.id.edit_deal_title)
        editDescription = view.findViewById(R.id.edit_deal_description)
        editImage = view.findViewById(R.id.edit_deal_image)
        editDuration = view.findViewById(R.id.edit_deal_duration)
        btnSubmit = view.findViewById(R.id.btn_submit_deal)
        
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click listener can fire before the store list arrives; submitDeal then stops at its
        // empty-list check.
        fetchStores()
        btnSubmit.setOnClickListener { submitDeal() }
    }

    private fun fetchStores() {
        lifecycleScope.launch {
            try {
                val api = ApiClient.getShopApi(requireContext())
                val resp = api.getStores()
                // Needs a non-null body. An empty list still counts as success and leaves the
                // spinner empty, so a later submit reports that no store exists.
                if (resp.isSuccessful && resp.body() != null) {
                    stores = resp.body()!!
                    val names = stores.map { it.name }
                    val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, names)
                    spinnerStore.adapter = adapter
                } else {
                    Toast.makeText(requireContext(), "Failed to load stores", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // Catches exceptions thrown while getting the API or making the call, and shows
                // their message in a short toast.
                Toast.makeText(requireContext(), "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun submitDeal() {
        // This check also guards the stores[...] lookup below from indexing an empty list.
        if (stores.isEmpty()) {
            Toast.makeText(requireContext(), "You need to create a store first", Toast.LENGTH_SHORT).show()
            return
        }

        val title = editTitle.text.toString().trim()
        val desc = editDescription.text.toString().trim()
        val image = editImage.text.toString().trim()
        val duration = editDuration.text.toString().trim()

        // Only the title is required; an empty description or image is sent as an empty string.
        if (title.isBlank()) {
            Toast.makeText(requireContext(), "Title is required", Toast.LENGTH_SHORT).show()
            return
        }

        // Falls back to 24 when the duration field is empty or not a number
        val durInt = duration.toIntOrNull() ?: 24
        // The spinner shows store names in the same order as stores, so picking the third name
        // gives stores[2].
        val selectedStore = stores[spinnerStore.selectedItemPosition]

        // Disabled before the request starts so repeated taps cannot send duplicate deals while
        // one is pending.
        btnSubmit.isEnabled = false
        btnSubmit.text = "Publishing..."

        lifecycleScope.launch {
            try {
                val api = ApiClient.getShopApi(requireContext())
                val req = CreateDealRequest(selectedStore.id, title, desc, image, durInt)
                val resp = api.createDeal(req)
                
                if (resp.isSuccessful) {
                    Toast.makeText(requireContext(), "Deal Published!", Toast.LENGTH_SHORT).show()
                    // The button is left disabled because the screen is being closed.
                    findNavController().navigateUp()
                } else {
                    Toast.makeText(requireContext(), "Failed to publish deal", Toast.LENGTH_SHORT).show()
                    // Restores the button so the user can retry.
                    btnSubmit.isEnabled = true
                    btnSubmit.text = "Publish Deal"
                }
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "Error: ${e.message}", Toast.LENGTH_SHORT).show()
                btnSubmit.isEnabled = true
                btnSubmit.text = "Publish Deal"
            }
        }
    }
}
