/*
 * Shows a list of vendor deals loaded from the shop API and lets the user delete a deal or open
 * the deal creation screen. onCreateView binds the views, then onViewCreated wires the adapter and
 * button and starts the first load through fetchDeals. Each adapter callback goes through
 * deleteDeal, which asks for confirmation, calls the API, and then reloads the whole list with
 * fetchDeals. Both network calls run in lifecycleScope and report failures with toasts.
 */
package com.fenridex.fenridex_app.ui.vendor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenridex.fenridex_app.R
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.models.VendorDeal
import kotlinx.coroutines.launch

class VendorDealsFragment : Fragment() {

    /**
     * These are assigned in onCreateView, and the adapter in onViewCreated, so fetchDeals and
     * deleteDeal rely on both having run.
     */
    private lateinit var recyclerDeals: RecyclerView
    private lateinit var progressLoading: ProgressBar
    private lateinit var textEmpty: TextView
    private lateinit var dealAdapter: DealAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_vendor_deals, container, false)
        recyclerDeals = view.findViewById(R.id.recycler_deals)
        progressLoading = view.findViewById(R.id.progress_loading)
        textEmpty = view.findViewById(R.id.text_empty)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback does not delete directly; it opens the confirmation dialog in deleteDeal.
        dealAdapter = DealAdapter { deal ->
            deleteDeal(deal)
        }
        recyclerDeals.layoutManager = LinearLayoutManager(requireContext())
        recyclerDeals.adapter = dealAdapter

        view.findViewById<View>(R.id.btn_create_deal).setOnClickListener {
            findNavController().navigate(R.id.action_nav_vendor_deals_to_nav_create_deal)
        }

        fetchDeals()
    }

    /**
     * Starts in a loading state with only the spinner visible. The coroutine then shows either the
     * list or the empty text, or neither after a failed response or an exception, and the finally
     * block hides the spinner on every path.
     */
    fun fetchDeals() {
        progressLoading.visibility = View.VISIBLE
        recyclerDeals.visibility = View.GONE
        textEmpty.visibility = View.GONE

        lifecycleScope.launch {
            try {
                val api = ApiClient.getShopApi(requireContext())
                val response = api.getVendorDeals()
                // A successful status with a null body is handled the same as a failed response.
                if (response.isSuccessful && response.body() != null) {
                    val deals = response.body()!!
                    if (deals.isEmpty()) {
                        textEmpty.visibility = View.VISIBLE
                    } else {
                        dealAdapter.submitList(deals)
                        recyclerDeals.visibility = View.VISIBLE
                    }
                } else {
                    Toast.makeText(requireContext(), "Failed to fetch deals", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            } finally {
                progressLoading.visibility = View.GONE
            }
        }
    }

    /**
     * Nothing is sent until the user taps Delete; Cancel passes a null listener, so the dialog
     * just closes.
     */
    private fun deleteDeal(deal: VendorDeal) {
        AlertDialog.Builder(requireContext())
            .setTitle("Delete Deal")
            .setMessage("Are you sure you want to delete '${deal.title}'?")
            .setPositiveButton("Delete") { _, _ ->
                lifecycleScope.launch {
                    try {
                        val api = ApiClient.getShopApi(requireContext())
                        val response = api.deleteDeal(deal.id)
                        if (response.isSuccessful) {
                            Toast.makeText(requireContext(), "Deal deleted", Toast.LENGTH_SHORT).show()
                            // Reloads the list from the server instead of removing the item
                            // locally, which also runs the loading state again.
                            fetchDeals() // Refresh list
                        } else {
                            Toast.makeText(requireContext(), "Failed to delete deal", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(requireContext(), "Error: ${e.message}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }
}
