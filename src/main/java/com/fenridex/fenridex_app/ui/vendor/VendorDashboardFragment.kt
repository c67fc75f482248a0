/*
 * Shows a vendor's email and counts of stores, products and orders, and sends two buttons to other
 * screens. When the view is created, the email is filled in, the counts get placeholders, click
 * listeners are set, and one coroutine then fetches all three lists at once and writes their sizes
 * into the counts. The binding exists only between onCreateView and onDestroyView, so code that
 * finishes later checks _binding before touching any view.
 */
package com.fenridex.fenridex_app.ui.vendor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.api.TokenManager
import com.fenridex.fenridex_app.databinding.FragmentVendorDashboardBinding
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class VendorDashboardFragment : Fragment() {

    private var _binding: FragmentVendorDashboardBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so code that may run late reads
     * _binding instead.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVendorDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty stored email falls back to the fixed text.
        binding.textVendorEmail.text = TokenManager.getEmail(requireContext())
            .ifEmpty { "Logged in via API" }
        // These placeholders stay if the fetch throws, since only the success path overwrites
        // them.
        binding.tvStatStores.text = "..."
        binding.tvStatProducts.text = "..."
        binding.tvStatOrders.text = "..."

        binding.btnManageProducts.setOnClickListener {
            // If navigate throws, for example because the action cannot be reached from the
            // current destination, a short toast is shown instead of crashing.
            try {
                findNavController().navigate(
                    com.fenridex.fenridex_app.R.id.action_nav_vendor_dashboard_to_nav_manage_products
                )
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "Manage Products not available yet", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnManageOrders.setOnClickListener {
            try {
                findNavController().navigate(
                    com.fenridex.fenridex_app.R.id.action_nav_vendor_dashboard_to_nav_manage_orders
                )
            } catch (e: Exception) {
                Toast.makeText(requireContext(), "Manage Orders not available yet", Toast.LENGTH_SHORT).show()
            }
        }
        
        fetchDashboardStats()
    }

    private fun fetchDashboardStats() {
        lifecycleScope.launch {
            try {
                val api = ApiClient.getShopApi(requireContext())
                // The three requests run in parallel, in their own scope, so a failed one reaches the
                // catch below instead of cancelling this coroutine.
                coroutineScope {
                    val storesDef = async { api.getStores() }
                    val productsDef = async { api.getVendorProducts() }
                    val ordersDef = async { api.getVendorOrders() }

                    // Awaiting in this order does not slow anything, because all three requests
                    // have already started, so the total wait is that of the slowest one.
                    val storesRes = storesDef.await()
                    val productsRes = productsDef.await()
                    val ordersRes = ordersDef.await()

                    // The view may have been destroyed while the requests were running
                    if (_binding != null) {
                        // A successful response shows its list size, e.g. three stores gives "3";
                        // an unsuccessful response or a null body both show "0".
                        binding.tvStatStores.text = if (storesRes.isSuccessful) storesRes.body()?.size?.toString() ?: "0" else "0"
                        binding.tvStatProducts.text = if (productsRes.isSuccessful) productsRes.body()?.size?.toString() ?: "0" else "0"
                        binding.tvStatOrders.text = if (ordersRes.isSuccessful) ordersRes.body()?.size?.toString() ?: "0" else "0"
                    }
                }
            } catch (e: Exception) {
                // On failure the counts keep their "..." placeholders.
                if (_binding != null) {
                    Toast.makeText(requireContext(), "Error loading stats: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references, and from here on binding must not be read.
        _binding = null
    }
}
