package com.fenridex.fenridex_app.ui.vendor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenridex.fenridex_app.data.models.VendorDeal
import com.fenridex.fenridex_app.databinding.ItemDealCardBinding

/**
 * Deal cards of the vendor's deals screen; the delete button hands its deal to [onDeleteClick],
 * which asks for confirmation before anything is deleted.
 */
class DealAdapter(
    private val onDeleteClick: (VendorDeal) -> Unit
) : RecyclerView.Adapter<DealAdapter.DealViewHolder>() {

    private var deals: List<VendorDeal> = emptyList()

    class DealViewHolder(val binding: ItemDealCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealViewHolder {
        val binding = ItemDealCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DealViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DealViewHolder, position: Int) {
        val deal = deals[position]

        holder.binding.textDealTitle.text = deal.title
        // orEmpty also clears a store name left on a recycled row by the deal bound before.
        holder.binding.textDealStore.text = deal.store_name.orEmpty()
        // A null expiry leaves the text empty instead of showing "Expires: null".
        holder.binding.textDealExpiry.text = deal.expires_at?.let { "Expires: $it" }.orEmpty()

        // As in ShopAdapter: a deal without an image collapses the image view, and a recycled row
        // that has one shows it again.
        if (!deal.image_url.isNullOrBlank()) {
            holder.binding.imgDeal.visibility = View.VISIBLE
            Glide.with(holder.binding.imgDeal)
                .load(deal.image_url)
                .centerCrop()
                .into(holder.binding.imgDeal)
        } else {
            holder.binding.imgDeal.visibility = View.GONE
        }

        // Set on every bind, so a recycled holder's button deletes the deal it now shows, not an
        // earlier one.
        holder.binding.btnDeleteDeal.setOnClickListener { onDeleteClick(deal) }
    }

    override fun getItemCount() = deals.size

    /** Replaces the whole list and rebinds every visible row. */
    fun submitList(newDeals: List<VendorDeal>) {
        deals = newDeals
        // The list is kept by reference, so changing it later without another submitList leaves
        // the rows out of step.
        notifyDataSetChanged()
    }
}
