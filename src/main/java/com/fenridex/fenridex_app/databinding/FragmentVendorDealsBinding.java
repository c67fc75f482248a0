/*
 * Wraps the vendor deals layout so a fragment can reach its create-deal button, loading indicator,
 * deals list and empty-state text through typed fields. Both inflate overloads inflate the layout
 * and then pass its root to bind. bind checks the four children by id, in order, and either builds
 * the binding or throws with the first missing id's name.
 */
package com.fenridex.fenridex_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenridex.fenridex_app.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentVendorDealsBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind's cast needs the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCreateDeal;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerDeals;

  @NonNull
  public final TextView textEmpty;

  private FragmentVendorDealsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCreateDeal, @NonNull ProgressBar progressLoading,
      @NonNull RecyclerView recyclerDeals, @NonNull TextView textEmpty) {
    this.rootView = rootView;
    this.btnCreateDeal = btnCreateDeal;
    this.progressLoading = progressLoading;
    this.recyclerDeals = recyclerDeals;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the result as the layout's root. The following addView does the
    // optional attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vendor_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorDealsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // progress_loading and text_empty are also used by another layout, but the search covers only
    // rootView's subtree, so only this layout's views can match.
    missingId: {
      id = R.id.btn_create_deal;
      MaterialButton btnCreateDeal = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateDeal == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.recycler_deals;
      RecyclerView recyclerDeals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDeals == null) {
        break missingId;
      }

      id = R.id.text_empty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views, which backs the NonNull fields.
      return new FragmentVendorDealsBinding((LinearLayout) rootView, btnCreateDeal, progressLoading,
          recyclerDeals, textEmpty);
    }
    // The message carries the full resource name of the id held when the block was left, for
    // example the recycler_deals entry when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
