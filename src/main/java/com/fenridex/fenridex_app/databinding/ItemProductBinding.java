/*
 * Binds the item_product layout, whose root is an androidx CardView, to one button and two text
 * views. inflate builds the tree and calls bind. bind finds the three children by id and, if any
 * is absent, throws with the missing id's name.
 */
package com.fenridex.fenridex_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenridex.fenridex_app.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final TextView itemProductName;

  @NonNull
  public final TextView itemProductPrice;

  private ItemProductBinding(@NonNull CardView rootView, @NonNull Button btnAddToCart,
      @NonNull TextView itemProductName, @NonNull TextView itemProductPrice) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.itemProductName = itemProductName;
    this.itemProductPrice = itemProductPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by inflate, so the parent only
    // contributes layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the exception can name the view that caused the break. With
    // item_product_price missing, the button and name are found and the message names
    // item_product_price.
    missingId: {
      id = R.id.btn_add_to_cart;
      Button btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.item_product_name;
      TextView itemProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemProductName == null) {
        break missingId;
      }

      id = R.id.item_product_price;
      TextView itemProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPrice == null) {
        break missingId;
      }

      // The root is cast to CardView, not MaterialCardView, so any CardView subclass at the layout
      // root passes.
      return new ItemProductBinding((CardView) rootView, btnAddToCart, itemProductName,
          itemProductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
