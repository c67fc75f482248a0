/*
 * Binds Product items to rows that show a name and a price prefixed with "$", and forwards Add to
 * Cart taps to onAddToCart. submitList replaces the whole list and redraws every row.
 */
package com.fenridex.fenridex_app.ui.customer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenridex.fenridex_app.data.models.Product
import com.fenridex.fenridex_app.databinding.ItemProductBinding

class ProductAdapter(
    private var products: List<Product>,
    private val onAddToCart: (Product) -> Unit
) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    class ProductViewHolder(val binding: ItemProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val binding = ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        holder.binding.itemProductName.text = product.name
        // The price is appended in its default string form after "$", with no formatting applied.
        holder.binding.itemProductPrice.text = "$" + product.price

        // The listener is reset on every bind so that a recycled row reports the product it
        // currently shows.
        holder.binding.btnAddToCart.setOnClickListener {
            onAddToCart(product)
        }
    }

    override fun getItemCount() = products.size

    fun submitList(newProducts: List<Product>) {
        products = newProducts
        // With no diffing, every visible row is rebound on each submit.
        notifyDataSetChanged()
    }
}
