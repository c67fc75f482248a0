/*
 * Binds the item_customer_shop layout, a card holding one button, one image and six text views, to
 * public final fields. The inflate overloads create the tree and then call bind, and a caller
 * holding an existing tree can call bind directly. Either way, the root must be a MaterialCardView
 * and all eight children must be present. Lookups run in a fixed order and stop at the first
 * missing id.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemCustomerShopBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonViewShop;

  /**
   * This field is declared as a TextView, so the view with id chip_shop_status must be a TextView
   * or a subclass of it. Code using this field sees only TextView methods.
   */
  @NonNull
  public final TextView chipShopStatus;

  @NonNull
  public final ImageView imageShop;

  @NonNull
  public final TextView textShopCategory;

  @NonNull
  public final TextView textShopDescription;

  @NonNull
  public final TextView textShopDistance;

  @NonNull
  public final TextView textShopName;

  @NonNull
  public final TextView textShopSlug;

  private ItemCustomerShopBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonViewShop, @NonNull TextView chipShopStatus,
      @NonNull ImageView imageShop, @NonNull TextView textShopCategory,
      @NonNull TextView textShopDescription, @NonNull TextView textShopDistance,
      @NonNull TextView textShopName, @NonNull TextView textShopSlug) {
    this.rootView = rootView;
    this.buttonViewShop = buttonViewShop;
    this.chipShopStatus = chipShopStatus;
    this.imageShop = imageShop;
    this.textShopCategory = textShopCategory;
    this.textShopDescription = textShopDescription;
    this.textShopDistance = textShopDistance;
    this.textShopName = textShopName;
    this.textShopSlug = textShopSlug;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the returned root stands alone until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate; attaching happens only in the addView below,
    // after which bind still runs on the same root.
    View root = inflater.inflate(R.layout.item_customer_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the view that was not
    // found. With image_shop missing, buttonViewShop and chipShopStatus are found first, id is
    // R.id.image_shop, and the five later lookups never run.
    missingId: {
      id = R.id.button_view_shop;
      MaterialButton buttonViewShop = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewShop == null) {
        break missingId;
      }

      id = R.id.chip_shop_status;
      TextView chipShopStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipShopStatus == null) {
        break missingId;
      }

      id = R.id.image_shop;
      ImageView imageShop = ViewBindings.findChildViewById(rootView, id);
      if (imageShop == null) {
        break missingId;
      }

      id = R.id.text_shop_category;
      TextView textShopCategory = ViewBindings.findChildViewById(rootView, id);
      if (textShopCategory == null) {
        break missingId;
      }

      id = R.id.text_shop_description;
      TextView textShopDescription = ViewBindings.findChildViewById(rootView, id);
      if (textShopDescription == null) {
        break missingId;
      }

      id = R.id.text_shop_distance;
      TextView textShopDistance = ViewBindings.findChildViewById(rootView, id);
      if (textShopDistance == null) {
        break missingId;
      }

      id = R.id.text_shop_name;
      TextView textShopName = ViewBindings.findChildViewById(rootView, id);
      if (textShopName == null) {
        break missingId;
      }

      id = R.id.text_shop_slug;
      TextView textShopSlug = ViewBindings.findChildViewById(rootView, id);
      if (textShopSlug == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned non-null views; the cast of the
      // root is the last check that can fail.
      return new ItemCustomerShopBinding((MaterialCardView) rootView, buttonViewShop, chipShopStatus,
          imageShop, textShopCategory, textShopDescription, textShopDistance, textShopName,
          textShopSlug);
    }
    // The message is the resource name of the failing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
