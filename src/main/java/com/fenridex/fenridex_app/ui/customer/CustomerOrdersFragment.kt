/*
 * Lists the shopper's orders with the same clear, fetch and render cycle as the cart screen, but
 * with no summary line. loadOrders runs on view creation and on each refresh tap and fetches
 * through the shop API in the view lifecycle's coroutine scope. A failed response, an empty or
 * null body, or an exception shows the empty-state text. Otherwise renderOrders adds one two-line
 * row and one spacer per order. The binding is valid only between onCreateView and onDestroyView.
 */
package com.fenridex.fenridex_app.ui.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.fenridex.fenridex_app.data.api.ApiClient
import com.fenridex.fenridex_app.data.models.Order
import com.fenridex.fenridex_app.databinding.FragmentCustomerOrdersBinding
import kotlinx.coroutines.launch

class CustomerOrdersFragment : Fragment() {

    private var _binding: FragmentCustomerOrdersBinding? = null
    /**
     * Throws outside the view's lifetime, which is why onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCustomerOrdersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonRefreshOrders.setOnClickListener { loadOrders() }
        loadOrders()
    }

    private fun loadOrders() {
        binding.progressOrders.visibility = View.VISIBLE
        // Clearing before the fetch means a refresh replaces the rows instead of appending to
        // them, and the list stays blank while loading.
        binding.layoutOrders.removeAllViews()
        binding.textEmptyOrders.visibility = View.GONE

        // Cancelled along with the view, so the binding is not touched once onDestroyView has
        // nulled it.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = ApiClient.getShopApi(requireContext()).getOrders()
                // The spinner is turned off before the success check so that both the error and
                // the data paths leave it hidden.
                binding.progressOrders.visibility = View.GONE

                if (!response.isSuccessful) {
                    binding.textEmptyOrders.visibility = View.VISIBLE
                    binding.textEmptyOrders.text = "Unable to load orders. Code: ${response.code()}"
                    return@launch
                }

                // A null body counts as no orders.
                val orders: List<Order> = response.body().orEmpty()
                if (orders.isEmpty()) {
                    binding.textEmptyOrders.visibility = View.VISIBLE
                    return@launch
                }

                renderOrders(orders)
            } catch (e: Exception) {
                binding.progressOrders.visibility = View.GONE
                binding.textEmptyOrders.visibility = View.VISIBLE
                binding.textEmptyOrders.text = "Could not load orders."
                Toast.makeText(requireContext(), e.message ?: "Orders error", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun renderOrders(orders: List<Order>) {
        val inflater = layoutInflater
        orders.forEach { order ->
            val row = inflater.inflate(android.R.layout.simple_list_item_2, binding.layoutOrders, false)
            // Underscores in the status become spaces, so a status of a_b reads a b.
            row.findViewById<TextView>(android.R.id.text1).text = "${order.product_name} • ${order.status.replace('_', ' ')}"
            // The amount is price times quantity to two decimals, so 3.25 × 2 shows 6.50, next to
            // the order's own currency code.
            row.findViewById<TextView>(android.R.id.text2).text =
                "Order #${order.order_number} • ${order.currency} ${String.format("%.2f", order.price * order.quantity)}"
            binding.layoutOrders.addView(row)

            val spacer = View(requireContext())
            // The 24 is a pixel height, not a density-independent size.
            spacer.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                24
            )
            binding.layoutOrders.addView(spacer)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
