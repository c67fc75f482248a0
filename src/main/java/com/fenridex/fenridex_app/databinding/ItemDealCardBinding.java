/*
 * Gives typed access to the item_deal_card layout: a card with a delete image button, an image and
 * three text views. Both inflate overloads end in bind, which finds each child by id in a fixed
 * order and builds the instance only when all five exist. Otherwise bind throws with the name of
 * the first missing id.
 */
package com.fenridex.fenridex_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenridex.fenridex_app.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemDealCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnDeleteDeal;

  @NonNull
  public final ImageView imgDeal;

  @NonNull
  public final TextView textDealExpiry;

  @NonNull
  public final TextView textDealStore;

  @NonNull
  public final TextView textDealTitle;

  private ItemDealCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton btnDeleteDeal, @NonNull ImageView imgDeal,
      @NonNull TextView textDealExpiry, @NonNull TextView textDealStore,
      @NonNull TextView textDealTitle) {
    this.rootView = rootView;
    this.btnDeleteDeal = btnDeleteDeal;
    this.imgDeal = imgDeal;
    this.textDealExpiry = textDealExpiry;
    this.textDealStore = textDealStore;
    this.textDealTitle = textDealTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params for the
    // card. Attaching then happens only when asked, and at that point it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_deal_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block has a single exit: any null lookup breaks out with id still holding that
    // lookup's id. For example, a missing text_deal_store leaves id at R.id.text_deal_store after
    // btnDeleteDeal, imgDeal and textDealExpiry were found.
    missingId: {
      id = R.id.btn_delete_deal;
      ImageButton btnDeleteDeal = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDeal == null) {
        break missingId;
      }

      id = R.id.img_deal;
      ImageView imgDeal = ViewBindings.findChildViewById(rootView, id);
      if (imgDeal == null) {
        break missingId;
      }

      id = R.id.text_deal_expiry;
      TextView textDealExpiry = ViewBindings.findChildViewById(rootView, id);
      if (textDealExpiry == null) {
        break missingId;
      }

      id = R.id.text_deal_store;
      TextView textDealStore = ViewBindings.findChildViewById(rootView, id);
      if (textDealStore == null) {
        break missingId;
      }

      id = R.id.text_deal_title;
      TextView textDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDealTitle == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView here, so a layout whose root is another type throws
      // ClassCastException even when every child is present.
      return new ItemDealCardBinding((MaterialCardView) rootView, btnDeleteDeal, imgDeal,
          textDealExpiry, textDealStore, textDealTitle);
    }
    // getResourceName turns the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
