/*
 * Renders PublicVendor entries as shop cards showing name, category, description, distance, slug
 * path, an open/closed chip and an optional image. Taps on the card or its view button both go to
 * onShopTap. MarketFragment supplies the filtered list through submitList, which replaces the list
 * and redraws all rows.
 */
package com.fenridex.fenridex_app.ui.customer

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenridex.fenridex_app.data.models.PublicVendor
import com.fenridex.fenridex_app.databinding.ItemCustomerShopBinding
import com.bumptech.glide.Glide

class ShopAdapter(
    private var shops: List<PublicVendor>,
    private val onShopTap: (PublicVendor) -> Unit
) : RecyclerView.Adapter<ShopAdapter.ShopViewHolder>() {

    class ShopViewHolder(val binding: ItemCustomerShopBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        val binding = ItemCustomerShopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShopViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        val shop = shops[position]

        holder.binding.textShopName.text = shop.name
        holder.binding.textShopCategory.text = shop.resolvedCategory()
        holder.binding.textShopDescription.text = shop.resolvedDescription()
        holder.binding.textShopDistance.text = shop.resolvedDistanceLabel()
        // A blank slug shows the fixed label "Fenridex Shop"; otherwise the slug is shown as a
        // path, e.g. slug "deli" gives "/s/deli".
        holder.binding.textShopSlug.text = if (shop.resolvedSlug().isNotBlank()) "/s/${shop.resolvedSlug()}" else "Fenridex Shop"
        holder.binding.chipShopStatus.text = if (shop.resolvedOpen()) "Open" else "Closed"
        // Chip colours follow resolvedOpen(): dark green text on a light green tint when open,
        // dark red on light red when closed.
        holder.binding.chipShopStatus.setTextColor(
            holder.binding.root.context.getColor(
                if (shop.resolvedOpen()) android.R.color.holo_green_dark else android.R.color.holo_red_dark
            )
        )
        holder.binding.chipShopStatus.backgroundTintList = ColorStateList.valueOf(
            holder.binding.root.context.getColor(
                if (shop.resolvedOpen()) android.R.color.holo_green_light else android.R.color.holo_red_light
            )
        )

        // A null or blank image hides the view. Visibility is set in both branches because a
        // recycled holder may carry the state from a previous shop.
        if (!shop.image.isNullOrBlank()) {
            holder.binding.imageShop.visibility = View.VISIBLE
            // Glide is tied to the ImageView and loads the URL center-cropped.
            Glide.with(holder.binding.imageShop)
                .load(shop.image)
                .centerCrop()
                .into(holder.binding.imageShop)
        } else {
            holder.binding.imageShop.visibility = View.GONE
        }

        // The card and its button call onShopTap with the same shop. Both listeners are reset on
        // every bind, so recycled rows report the shop now bound.
        holder.binding.root.setOnClickListener { onShopTap(shop) }
        holder.binding.buttonViewShop.setOnClickListener { onShopTap(shop) }
    }

    override fun getItemCount() = shops.size

    fun submitList(newShops: List<PublicVendor>) {
        shops = newShops
        // With no diffing, every visible row is rebound whenever the filter changes.
        notifyDataSetChanged()
    }
}
