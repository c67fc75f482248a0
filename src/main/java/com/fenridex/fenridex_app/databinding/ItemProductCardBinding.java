/*
 * Binds the item_product_card layout: a MaterialCardView root with one image and eight text views,
 * each exposed as a final public field. The two inflate overloads inflate the layout and pass its
 * root to bind, and bind can also be called on a tree inflated elsewhere. bind resolves the nine
 * children one at a time in field order and throws on the first missing one, so an instance exists
 * only when all nine were found.
 */
package com.fenridex.fenridex_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenridex.fenridex_app.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemProductCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textOldPrice;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textProductDesc;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textStockStatus;

  @NonNull
  public final TextView textStoreName;

  /**
   * textTrnum is found through R.id.text_trnum, the last id checked in bind.
   */
  @NonNull
  public final TextView textTrnum;

  /**
   * The arguments follow the same order in which bind finds the views. The constructor is private,
   * so bind is the only way to get an instance.
   */
  private ItemProductCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageProduct, @NonNull TextView textCategory,
      @NonNull TextView textOldPrice, @NonNull TextView textPrice,
      @NonNull TextView textProductDesc, @NonNull TextView textProductName,
      @NonNull TextView textStockStatus, @NonNull TextView textStoreName,
      @NonNull TextView textTrnum) {
    this.rootView = rootView;
    this.imageProduct = imageProduct;
    this.textCategory = textCategory;
    this.textOldPrice = textOldPrice;
    this.textPrice = textPrice;
    this.textProductDesc = textProductDesc;
    this.textProductName = textProductName;
    this.textStockStatus = textStockStatus;
    this.textStoreName = textStoreName;
    this.textTrnum = textTrnum;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card is not attached anywhere when this returns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false; the addView below attaches only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a null lookup, control leaves the block with id naming the view that failed. For example,
    // if text_price is missing, image_product, text_category and text_old_price are found, id is
    // R.id.text_price, and the five lookups after it are skipped.
    missingId: {
      id = R.id.image_product;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.text_category;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.text_old_price;
      TextView textOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOldPrice == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_product_desc;
      TextView textProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (textProductDesc == null) {
        break missingId;
      }

      id = R.id.text_product_name;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      id = R.id.text_stock_status;
      TextView textStockStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStockStatus == null) {
        break missingId;
      }

      id = R.id.text_store_name;
      TextView textStoreName = ViewBindings.findChildViewById(rootView, id);
      if (textStoreName == null) {
        break missingId;
      }

      id = R.id.text_trnum;
      TextView textTrnum = ViewBindings.findChildViewById(rootView, id);
      if (textTrnum == null) {
        break missingId;
      }

      // All nine non-null children are in hand; only the MaterialCardView cast of the root can
      // still throw.
      return new ItemProductCardBinding((MaterialCardView) rootView, imageProduct, textCategory,
          textOldPrice, textPrice, textProductDesc, textProductName, textStockStatus, textStoreName,
          textTrnum);
    }
    // The resource name of the failing id is added to the message to show which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
