/*
 * Gives typed access to the four child views with ids in the fragment_customer_orders layout, plus
 * its ScrollView root. inflate builds the layout and passes its root to bind. bind looks up each
 * view by id in order and stops at the first one that is absent, throwing an error that names it.
 * The result is fixed once bind returns.
 */
package com.fenridex.fenridex_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenridex.fenridex_app.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCustomerOrdersBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonRefreshOrders;

  @NonNull
  public final LinearLayout layoutOrders;

  @NonNull
  public final ProgressBar progressOrders;

  @NonNull
  public final TextView textEmptyOrders;

  /**
   * Only bind calls this constructor, so every view it stores has already been checked for null.
   */
  private FragmentCustomerOrdersBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonRefreshOrders, @NonNull LinearLayout layoutOrders,
      @NonNull ProgressBar progressOrders, @NonNull TextView textEmptyOrders) {
    this.rootView = rootView;
    this.buttonRefreshOrders = buttonRefreshOrders;
    this.layoutOrders = layoutOrders;
    this.progressOrders = progressOrders;
    this.textEmptyOrders = textEmptyOrders;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because otherwise addView throws. With false,
   * parent only shapes the root's layout parameters.
   */
  @NonNull
  public static FragmentCustomerOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the orders layout's own root, which bind then
    // searches.
    View root = inflater.inflate(R.layout.fragment_customer_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerOrdersBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id keeps the value of the failed lookup, which the error path below
    // reports.
    missingId: {
      id = R.id.button_refresh_orders;
      MaterialButton buttonRefreshOrders = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefreshOrders == null) {
        break missingId;
      }

      id = R.id.layout_orders;
      LinearLayout layoutOrders = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrders == null) {
        break missingId;
      }

      id = R.id.progress_orders;
      ProgressBar progressOrders = ViewBindings.findChildViewById(rootView, id);
      if (progressOrders == null) {
        break missingId;
      }

      id = R.id.text_empty_orders;
      TextView textEmptyOrders = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyOrders == null) {
        break missingId;
      }

      // The constructor runs only when all four lookups have found a view. The cast fails if the
      // root is not a ScrollView.
      return new FragmentCustomerOrdersBinding((ScrollView) rootView, buttonRefreshOrders,
          layoutOrders, progressOrders, textEmptyOrders);
    }
    // getResourceName turns the int id into its full package:type/entry name; a missing
    // progress_orders view, for example, gives "com.fenridex.fenridex_app:id/progress_orders".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
