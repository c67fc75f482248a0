/*
 * Wraps the vendor dashboard layout so a fragment can reach its two action buttons, the vendor
 * email text and three statistic texts through typed fields. The inflate methods inflate the
 * layout and call bind on its root. bind resolves the six children by id, in order. It returns the
 * binding only when each child exists, and otherwise throws naming the first absent id.
 */
package com.fenridex.fenridex_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenridex.fenridex_app.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentVendorDashboardBinding implements ViewBinding {
  /**
   * Only getRoot exposes this. bind's cast requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnManageOrders;

  @NonNull
  public final MaterialButton btnManageProducts;

  @NonNull
  public final TextView textVendorEmail;

  /**
   * The three tvStat fields are plain TextViews. Any counts shown in them are written by whatever
   * code holds this binding.
   */
  @NonNull
  public final TextView tvStatOrders;

  @NonNull
  public final TextView tvStatProducts;

  @NonNull
  public final TextView tvStatStores;

  private FragmentVendorDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnManageOrders, @NonNull MaterialButton btnManageProducts,
      @NonNull TextView textVendorEmail, @NonNull TextView tvStatOrders,
      @NonNull TextView tvStatProducts, @NonNull TextView tvStatStores) {
    this.rootView = rootView;
    this.btnManageOrders = btnManageOrders;
    this.btnManageProducts = btnManageProducts;
    this.textVendorEmail = textVendorEmail;
    this.tvStatOrders = tvStatOrders;
    this.tvStatProducts = tvStatProducts;
    this.tvStatStores = tvStatStores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the returned root is unattached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps bind's argument as the layout's root. The addView
    // below attaches instead, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vendor_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups search only within rootView and run in this order, so the buttons are checked before
    // the texts. If btn_manage_products and tv_stat_stores are both absent, the message names
    // btn_manage_products.
    missingId: {
      id = R.id.btn_manage_orders;
      MaterialButton btnManageOrders = ViewBindings.findChildViewById(rootView, id);
      if (btnManageOrders == null) {
        break missingId;
      }

      id = R.id.btn_manage_products;
      MaterialButton btnManageProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnManageProducts == null) {
        break missingId;
      }

      id = R.id.text_vendor_email;
      TextView textVendorEmail = ViewBindings.findChildViewById(rootView, id);
      if (textVendorEmail == null) {
        break missingId;
      }

      id = R.id.tv_stat_orders;
      TextView tvStatOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvStatOrders == null) {
        break missingId;
      }

      id = R.id.tv_stat_products;
      TextView tvStatProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvStatProducts == null) {
        break missingId;
      }

      id = R.id.tv_stat_stores;
      TextView tvStatStores = ViewBindings.findChildViewById(rootView, id);
      if (tvStatStores == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, so none of the NonNull fields can hold null.
      return new FragmentVendorDashboardBinding((LinearLayout) rootView, btnManageOrders,
          btnManageProducts, textVendorEmail, tvStatOrders, tvStatProducts, tvStatStores);
    }
    // The id left over from the failed check is converted to its full resource name for the
    // NullPointerException's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
