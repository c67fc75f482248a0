/*
 * Binds the store card layout to typed view references: three action buttons and seven text views
 * held with the card root. inflate builds the layout and always routes its root through bind, so
 * each holder comes from the same lookup. bind looks up the children in a fixed order and builds
 * the holder only when all ten are found. Otherwise it throws, naming the first absent id.
 */
package com.fenridex.fenridex_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenridex.fenridex_app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holder for one inflated or bound store card; the fields are final, so a holder is tied to the
 * views found when it was built.
 */
public final class ItemStoreCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAddProduct;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnQr;

  @NonNull
  public final TextView chipCategory;

  @NonNull
  public final TextView chipLocation;

  @NonNull
  public final TextView chipProductCount;

  @NonNull
  public final TextView chipStatus;

  @NonNull
  public final TextView textStoreDesc;

  @NonNull
  public final TextView textStoreName;

  @NonNull
  public final TextView textStoreSlug;

  private ItemStoreCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnAddProduct, @NonNull MaterialButton btnDelete,
      @NonNull MaterialButton btnQr, @NonNull TextView chipCategory,
      @NonNull TextView chipLocation, @NonNull TextView chipProductCount,
      @NonNull TextView chipStatus, @NonNull TextView textStoreDesc,
      @NonNull TextView textStoreName, @NonNull TextView textStoreSlug) {
    this.rootView = rootView;
    this.btnAddProduct = btnAddProduct;
    this.btnDelete = btnDelete;
    this.btnQr = btnQr;
    this.chipCategory = chipCategory;
    this.chipLocation = chipLocation;
    this.chipProductCount = chipProductCount;
    this.chipStatus = chipStatus;
    this.textStoreDesc = textStoreDesc;
    this.textStoreName = textStoreName;
    this.textStoreSlug = textStoreSlug;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Gives back the card passed to bind; callers attach or display this view, not the individual
    // fields.
    return rootView;
  }

  @NonNull
  public static ItemStoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching, so the card gets no container layout
    // parameters until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater only uses parent to make layout
    // parameters. The optional attach happens in the next step, after inflation succeeds.
    View root = inflater.inflate(R.layout.item_store_card, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Each lookup assigns id before searching, so at every break id names exactly the view that
    // was missing.
    missingId: {
      id = R.id.btn_add_product;
      // findChildViewById searches below the given root, so each of these ids must belong to a
      // descendant of the card.
      MaterialButton btnAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_qr;
      MaterialButton btnQr = ViewBindings.findChildViewById(rootView, id);
      if (btnQr == null) {
        break missingId;
      }

      id = R.id.chip_category;
      TextView chipCategory = ViewBindings.findChildViewById(rootView, id);
      if (chipCategory == null) {
        break missingId;
      }

      id = R.id.chip_location;
      TextView chipLocation = ViewBindings.findChildViewById(rootView, id);
      if (chipLocation == null) {
        break missingId;
      }

      id = R.id.chip_product_count;
      TextView chipProductCount = ViewBindings.findChildViewById(rootView, id);
      if (chipProductCount == null) {
        break missingId;
      }

      id = R.id.chip_status;
      TextView chipStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipStatus == null) {
        break missingId;
      }

      id = R.id.text_store_desc;
      TextView textStoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (textStoreDesc == null) {
        break missingId;
      }

      id = R.id.text_store_name;
      TextView textStoreName = ViewBindings.findChildViewById(rootView, id);
      if (textStoreName == null) {
        break missingId;
      }

      id = R.id.text_store_slug;
      TextView textStoreSlug = ViewBindings.findChildViewById(rootView, id);
      if (textStoreSlug == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must really be a MaterialCardView,
      // or this cast throws ClassCastException.
      return new ItemStoreCardBinding((MaterialCardView) rootView, btnAddProduct, btnDelete, btnQr,
          chipCategory, chipLocation, chipProductCount, chipStatus, textStoreDesc, textStoreName,
          textStoreSlug);
    }
    // For example, if chip_location is the first one absent, the first four lookups pass and the
    // loop breaks at the fifth. The message then carries the full resource name of chip_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
