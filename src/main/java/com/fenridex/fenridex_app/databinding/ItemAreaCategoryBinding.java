/*
 * Holds typed references to the root card and six child views of the item_area_category layout: a
 * vote button and five text views. Callers either inflate the layout through one of the inflate
 * overloads, which end in bind, or call bind on a tree that is already inflated. bind looks up
 * each child by id and fails with the name of the first missing one, so every public field is set
 * and non-null once an instance exists.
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

public final class ItemAreaCategoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonVoteCategory;

  @NonNull
  public final TextView textCategoryBody;

  @NonNull
  public final TextView textCategoryIcon;

  @NonNull
  public final TextView textCategoryMeta;

  @NonNull
  public final TextView textCategoryTitle;

  @NonNull
  public final TextView textCategoryVotes;

  private ItemAreaCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonVoteCategory, @NonNull TextView textCategoryBody,
      @NonNull TextView textCategoryIcon, @NonNull TextView textCategoryMeta,
      @NonNull TextView textCategoryTitle, @NonNull TextView textCategoryVotes) {
    this.rootView = rootView;
    this.buttonVoteCategory = buttonVoteCategory;
    this.textCategoryBody = textCategoryBody;
    this.textCategoryIcon = textCategoryIcon;
    this.textCategoryMeta = textCategoryMeta;
    this.textCategoryTitle = textCategoryTitle;
    this.textCategoryVotes = textCategoryVotes;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the card, but attaching is left to the
    // step below. A null parent is therefore a problem only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_area_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so on a break it still holds the id that failed. For
    // example, if text_category_body is absent, the button lookup succeeds, id becomes
    // R.id.text_category_body, and the exception names that resource.
    missingId: {
      id = R.id.button_vote_category;
      MaterialButton buttonVoteCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonVoteCategory == null) {
        break missingId;
      }

      id = R.id.text_category_body;
      TextView textCategoryBody = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryBody == null) {
        break missingId;
      }

      id = R.id.text_category_icon;
      TextView textCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryIcon == null) {
        break missingId;
      }

      id = R.id.text_category_meta;
      TextView textCategoryMeta = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryMeta == null) {
        break missingId;
      }

      id = R.id.text_category_title;
      TextView textCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryTitle == null) {
        break missingId;
      }

      id = R.id.text_category_votes;
      TextView textCategoryVotes = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryVotes == null) {
        break missingId;
      }

      // The card cast comes only after all six children were found; a root that is not a
      // MaterialCardView throws ClassCastException here.
      return new ItemAreaCategoryBinding((MaterialCardView) rootView, buttonVoteCategory,
          textCategoryBody, textCategoryIcon, textCategoryMeta, textCategoryTitle,
          textCategoryVotes);
    }
    // This line is reached only through a break; getResourceName gives the package:type/entry name
    // of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
