/*
 * Wraps the market screen's layout so a fragment can reach its six child views through typed final
 * fields instead of looking each one up again. Both inflate methods inflate the layout and then
 * call bind. A caller with a view that is already inflated can call bind directly. bind looks the
 * children up by id in a fixed order and builds the binding only when every one of them is found.
 * If one is missing, it throws with that id's resource name, and getRoot hands back the top
 * LinearLayout.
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
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentMarketBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind casts the view it is given to
   * LinearLayout, so a layout whose top element is some other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonOpenOnly;

  @NonNull
  public final TextInputEditText editSearchShops;

  @NonNull
  public final ProgressBar progressShops;

  @NonNull
  public final RecyclerView recyclerViewShops;

  @NonNull
  public final TextView textShopCount;

  @NonNull
  public final TextView textShopEmpty;

  private FragmentMarketBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonOpenOnly, @NonNull TextInputEditText editSearchShops,
      @NonNull ProgressBar progressShops, @NonNull RecyclerView recyclerViewShops,
      @NonNull TextView textShopCount, @NonNull TextView textShopEmpty) {
    this.rootView = rootView;
    this.buttonOpenOnly = buttonOpenOnly;
    this.editSearchShops = editSearchShops;
    this.progressShops = progressShops;
    this.recyclerViewShops = recyclerViewShops;
    this.textShopCount = textShopCount;
    this.textShopEmpty = textShopEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because with attach set LayoutInflater returns the parent
    // instead of the layout's root, and bind needs the root. Attaching is done afterwards by
    // addView. With attachToParent true and a null parent, that addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // findChildViewById searches only the descendants of rootView. The order of these checks
    // decides which id gets reported: if button_open_only and progress_shops are both absent, only
    // button_open_only is named.
    missingId: {
      id = R.id.button_open_only;
      MaterialButton buttonOpenOnly = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenOnly == null) {
        break missingId;
      }

      id = R.id.edit_search_shops;
      TextInputEditText editSearchShops = ViewBindings.findChildViewById(rootView, id);
      if (editSearchShops == null) {
        break missingId;
      }

      id = R.id.progress_shops;
      ProgressBar progressShops = ViewBindings.findChildViewById(rootView, id);
      if (progressShops == null) {
        break missingId;
      }

      id = R.id.recycler_view_shops;
      RecyclerView recyclerViewShops = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShops == null) {
        break missingId;
      }

      id = R.id.text_shop_count;
      TextView textShopCount = ViewBindings.findChildViewById(rootView, id);
      if (textShopCount == null) {
        break missingId;
      }

      id = R.id.text_shop_empty;
      TextView textShopEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textShopEmpty == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is why every public field can
      // be declared NonNull.
      return new FragmentMarketBinding((LinearLayout) rootView, buttonOpenOnly, editSearchShops,
          progressShops, recyclerViewShops, textShopCount, textShopEmpty);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. The
    // failure surfaces as a NullPointerException even though its cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
