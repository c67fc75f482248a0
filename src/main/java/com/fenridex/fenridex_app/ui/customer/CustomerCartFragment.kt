/*
 * Shows the shopper's cart. On view creation and on each refresh tap, loadCart clears the list,
 * shows the spinner and fetches the cart through the shop API on the view lifecycle's coroutine
 * scope. A failed HTTP response, an empty or null body, or a thrown exception each end with the
 * empty-state text visible. Otherwise renderItems adds one two-line row and one spacer per cart
 * line, then a summary with totals kept apart by currency. The binding is set in onCreateView and
 * cleared in onDestroyView, so view access is valid only between those two calls.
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
import com.fenridex.fenridex_app.data.models.CartItem
import com.fenridex.fenridex_app.databinding.FragmentCustomerCartBinding
import kotlinx.coroutines.launch

class CustomerCartFragment : Fragment() {

    /**
     * Holds the view binding only while the view exists; onDestroyView sets it back to null so the
     * fragment does not keep the old view tree.
     */
    private var _binding: FragmentCustomerCartBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so all view work runs from
     * onViewCreated or from the view-scoped coroutine.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCustomerCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonRefreshCart.setOnClickListener { loadCart() }
        loadCart()
    }

    private fun loadCart() {
        binding.progressCart.visibility = View.VISIBLE
        // Removing the old rows first keeps a refresh from appending a second copy of the list.
        binding.layoutCartItems.removeAllViews()
        binding.textCartSummary.text = ""
        binding.textEmptyCart.visibility = View.GONE

        // The view lifecycle scope cancels this coroutine when the view is destroyed, so a late
        // response does not reach the binding after it is nulled.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = ApiClient.getShopApi(requireContext()).getCart()
                // The spinner is hidden before any branching, so every path after a response
                // leaves it off; the catch block does the same for thrown errors.
                binding.progressCart.visibility = View.GONE

                if (!response.isSuccessful) {
                    binding.textEmptyCart.visibility = View.VISIBLE
                    binding.textEmptyCart.text = "Unable to load cart. Code: ${response.code()}"
                    return@launch
                }

                // A null body is treated like an empty cart and shows the empty-state text.
                val items: List<CartItem> = response.body().orEmpty()
                if (items.isEmpty()) {
                    binding.textEmptyCart.visibility = View.VISIBLE
                    return@launch
                }

                renderItems(items)
            } catch (e: Exception) {
                binding.progressCart.visibility = View.GONE
                binding.textEmptyCart.visibility = View.VISIBLE
                binding.textEmptyCart.text = "Could not load cart."
                Toast.makeText(requireContext(), e.message ?: "Cart error", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun renderItems(items: List<CartItem>) {
        val inflater = layoutInflater
        // Line totals are price times quantity, summed per currency; for example, 2 items at 4.50
        // give 9.00 toward their currency's sum.
        val estimated = items.groupBy { it.currency }.mapValues { (_, lines) -> lines.sumOf { it.price * it.quantity } }

        items.forEach { item ->
            val row = inflater.inflate(android.R.layout.simple_list_item_2, binding.layoutCartItems, false)
            row.findViewById<TextView>(android.R.id.text1).text = "${item.product_name} x${item.quantity}"
            // The store falls back to a fixed label when absent; the amount is the line total
            // rather than the unit price, formatted to two decimals.
            row.findViewById<TextView>(android.R.id.text2).text =
                "${item.product_store ?: "Fenridex Shop"} • ${item.currency} ${String.format("%.2f", item.price * item.quantity)}"
            binding.layoutCartItems.addView(row)

            val spacer = View(requireContext())
            // The height of 24 is in pixels, so the visible gap changes with screen density.
            spacer.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                24
            )
            binding.layoutCartItems.addView(spacer)
        }

        // items.size counts cart lines, not units: one line of 2 units plus one line of 1 unit
        // shows Items: 2. Lines in two currencies show as two amounts joined by " + ", for example
        // USD 9.00 + EUR 3.00, because the sums are never converted or added together.
        binding.textCartSummary.text =
            "Items: ${items.size} • Estimated total: " +
                estimated.entries.joinToString(" + ") { "${it.key} ${String.format("%.2f", it.value)}" }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
