/*
 * Shows a searchable list of vendors fetched once from the shop API and filters it on the device
 * by a text query and an open-now toggle. onViewCreated attaches ShopAdapter, registers the search
 * watcher and toggle, then calls loadShops. loadShops stores the full response in allShops and
 * calls applyFilters. applyFilters derives the visible subset from allShops, the current search
 * text and openOnly, then pushes that subset to the adapter.
 */
package com.fenridex.fenridex_app.ui.customer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.models.PublicVendor
import com.fenridex.fenridex_app.databinding.FragmentMarketBinding
import java.util.Locale
import kotlinx.coroutines.launch

class MarketFragment : Fragment() {

    private var _binding: FragmentMarketBinding? = null
    /**
     * Non-null accessor that throws if used while _binding is null, which is before onCreateView
     * and after onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var shopAdapter: ShopAdapter

    /**
     * Unfiltered result of the last successful load. applyFilters always starts from this, so
     * clearing the search restores every shop without another request.
     */
    private var allShops: List<PublicVendor> = emptyList()
    /**
     * Flipped by buttonOpenOnly; while true, only shops whose resolvedOpen() is true pass
     * applyFilters.
     */
    private var openOnly = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMarketBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tap toast uses the slug and falls back to the name when the slug is blank, e.g. a
        // blank slug and name "Corner Deli" give "Open shop: Corner Deli".
        shopAdapter = ShopAdapter(emptyList()) { shop ->
            val shopLabel = if (shop.resolvedSlug().isNotBlank()) shop.resolvedSlug() else shop.name
            Toast.makeText(
                requireContext(),
                "Open shop: $shopLabel",
                Toast.LENGTH_SHORT
            ).show()
        }

        binding.recyclerViewShops.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewShops.adapter = shopAdapter

        binding.editSearchShops.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // Re-filters on every keystroke; applyFilters reads the EditText itself rather than
            // using s.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                applyFilters()
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.buttonOpenOnly.setOnClickListener {
            // The label is updated to the new state before the list is re-filtered.
            openOnly = !openOnly
            binding.buttonOpenOnly.text = if (openOnly) "Showing Open Shops" else "Open Now"
            applyFilters()
        }

        // Runs after the adapter is assigned, because applyFilters calls submitList on the
        // lateinit shopAdapter.
        loadShops()
    }

    private fun loadShops() {
        // The spinner stays up and the empty message stays hidden until the request finishes.
        binding.progressShops.visibility = View.VISIBLE
        binding.textShopEmpty.visibility = View.GONE

        // Tied to the view's lifecycle, so the request is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val api = ApiClient.getShopApi(requireContext())
                val response = api.getVendors()

                // Hidden on both the success and HTTP-error paths; the catch block hides it
                // separately for thrown exceptions.
                binding.progressShops.visibility = View.GONE

                if (response.isSuccessful) {
                    // A successful response with a null body counts as no shops, so applyFilters
                    // then reports "0 shops found" and shows the empty message.
                    allShops = response.body() ?: emptyList()
                    applyFilters()
                } else {
                    // On an HTTP error allShops keeps its previous contents and the list is not
                    // re-filtered.
                    binding.textShopEmpty.visibility = View.VISIBLE
                    binding.textShopEmpty.text = "Unable to load shops. Code: ${response.code()}"
                }
            } catch (e: Exception) {
                binding.progressShops.visibility = View.GONE
                binding.textShopEmpty.visibility = View.VISIBLE
                binding.textShopEmpty.text = "Failed to load shops."
                Toast.makeText(requireContext(), e.localizedMessage ?: "Shop error", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun applyFilters() {
        // The query is trimmed and lower-cased with Locale.ROOT to match the lower-cased shop
        // fields, e.g. "  Bakery " becomes "bakery". Null text becomes an empty string, which
        // matches every shop.
        val query = binding.editSearchShops.text?.toString()?.trim()?.lowercase(Locale.ROOT).orEmpty()
        val filtered = allShops.filter { shop ->
            val openMatch = !openOnly || shop.resolvedOpen()
            // Case-insensitive substring match on name, category or description, e.g. "bak"
            // matches a category of "Bakery".
            val searchMatch = query.isBlank() ||
                shop.name.lowercase(Locale.ROOT).contains(query) ||
                shop.resolvedCategory().lowercase(Locale.ROOT).contains(query) ||
                shop.resolvedDescription().lowercase(Locale.ROOT).contains(query)
            openMatch && searchMatch
        }

        // Pluralises the count, so 1 gives "1 shop found" and 0 gives "0 shops found".
        binding.textShopCount.text = "${filtered.size} shop${if (filtered.size == 1) "" else "s"} found"
        binding.textShopEmpty.visibility = if (filtered.isEmpty()) View.VISIBLE else View.GONE
        if (filtered.isEmpty()) {
            // Only set when visible, which replaces any earlier load-error text; a non-empty
            // result just hides the view.
            binding.textShopEmpty.text = "No shops match your search."
        }

        shopAdapter.submitList(filtered)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding because the fragment can outlive its view.
        _binding = null
    }
}
