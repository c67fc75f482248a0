/*
 * Holds typed references to the five child views with ids in the fragment_customer_cart layout,
 * under its ScrollView root. The inflate methods build the layout and pass the root to bind, and
 * bind can also be called on an existing tree. bind finds each child in a fixed order and either
 * returns a complete binding or throws, naming the first id it could not find.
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

public final class FragmentCustomerCartBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonRefreshCart;

  @NonNull
  public final LinearLayout layoutCartItems;

  @NonNull
  public final ProgressBar progressCart;

  @NonNull
  public final TextView textCartSummary;

  @NonNull
  public final TextView textEmptyCart;

  /**
   * The constructor is reached only from bind, after every argument has passed its null check.
   */
  private FragmentCustomerCartBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonRefreshCart, @NonNull LinearLayout layoutCartItems,
      @NonNull ProgressBar progressCart, @NonNull TextView textCartSummary,
      @NonNull TextView textEmptyCart) {
    this.rootView = rootView;
    this.buttonRefreshCart = buttonRefreshCart;
    this.layoutCartItems = layoutCartItems;
    this.progressCart = progressCart;
    this.textCartSummary = textCartSummary;
    this.textEmptyCart = textEmptyCart;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws. If it is false, parent
   * only supplies layout parameters for the root.
   */
  @NonNull
  public static FragmentCustomerCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here so that inflate returns the cart layout's root instead of parent.
    View root = inflater.inflate(R.layout.fragment_customer_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerCartBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id set to the view that was missing. Control cannot fall out
    // of the block's end, because the block finishes with a return.
    missingId: {
      id = R.id.button_refresh_cart;
      MaterialButton buttonRefreshCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefreshCart == null) {
        break missingId;
      }

      id = R.id.layout_cart_items;
      LinearLayout layoutCartItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartItems == null) {
        break missingId;
      }

      id = R.id.progress_cart;
      ProgressBar progressCart = ViewBindings.findChildViewById(rootView, id);
      if (progressCart == null) {
        break missingId;
      }

      id = R.id.text_cart_summary;
      TextView textCartSummary = ViewBindings.findChildViewById(rootView, id);
      if (textCartSummary == null) {
        break missingId;
      }

      id = R.id.text_empty_cart;
      TextView textEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyCart == null) {
        break missingId;
      }

      // The ScrollView cast throws a ClassCastException if the root element of the given tree is
      // some other type.
      return new FragmentCustomerCartBinding((ScrollView) rootView, buttonRefreshCart,
          layoutCartItems, progressCart, textCartSummary, textEmptyCart);
    }
    // For example, "com.fenridex.fenridex_app:id/progress_cart" if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only after a break, so the message always names a view that was looked
    // up and not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
