/*
 * Inflates or wraps the dialog_area_vote layout and caches sixteen of its child views in public
 * final fields, so callers can read and set the vote form without repeated view lookups. Both
 * inflate overloads end in bind, which looks up each required id under the root and builds the
 * object only once every view has been found. If any id is missing, bind stops at the first gap
 * and throws with that view's resource name instead of returning a partly filled object. Nothing
 * is shared between instances, and after construction the object only hands out the views it
 * holds.
 */
package com.fenridex.fenridex_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenridex.fenridex_app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Only bind calls the private constructor, so every instance a caller receives has all of its
 * fields set.
 */
public final class DialogAreaVoteBinding implements ViewBinding {
  /**
   * Typed as ScrollView rather than View so that getRoot can return the narrower type without a
   * cast at the call site.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonSubmitVote;

  @NonNull
  public final TextInputEditText editAmount;

  @NonNull
  public final TextInputEditText editAreaLabel;

  @NonNull
  public final TextInputEditText editPreferredTime;

  @NonNull
  public final TextInputEditText editQuantity;

  @NonNull
  public final TextInputEditText editSpecificItem;

  @NonNull
  public final TextInputEditText editVoteNote;

  @NonNull
  public final TextInputLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutScheduleFields;

  @NonNull
  public final TextInputLayout layoutSpecificItem;

  @NonNull
  public final Spinner spinnerFrequency;

  @NonNull
  public final Spinner spinnerItem;

  @NonNull
  public final Spinner spinnerSubCategory;

  @NonNull
  public final TextView textSubCategoryHint;

  @NonNull
  public final TextView textVoteDialogBody;

  @NonNull
  public final TextView textVoteDialogTitle;

  /**
   * Only stores references; every lookup and null test has already happened in bind before this
   * runs.
   */
  private DialogAreaVoteBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonSubmitVote, @NonNull TextInputEditText editAmount,
      @NonNull TextInputEditText editAreaLabel, @NonNull TextInputEditText editPreferredTime,
      @NonNull TextInputEditText editQuantity, @NonNull TextInputEditText editSpecificItem,
      @NonNull TextInputEditText editVoteNote, @NonNull TextInputLayout layoutAmount,
      @NonNull LinearLayout layoutScheduleFields, @NonNull TextInputLayout layoutSpecificItem,
      @NonNull Spinner spinnerFrequency, @NonNull Spinner spinnerItem,
      @NonNull Spinner spinnerSubCategory, @NonNull TextView textSubCategoryHint,
      @NonNull TextView textVoteDialogBody, @NonNull TextView textVoteDialogTitle) {
    this.rootView = rootView;
    this.buttonSubmitVote = buttonSubmitVote;
    this.editAmount = editAmount;
    this.editAreaLabel = editAreaLabel;
    this.editPreferredTime = editPreferredTime;
    this.editQuantity = editQuantity;
    this.editSpecificItem = editSpecificItem;
    this.editVoteNote = editVoteNote;
    this.layoutAmount = layoutAmount;
    this.layoutScheduleFields = layoutScheduleFields;
    this.layoutSpecificItem = layoutSpecificItem;
    this.spinnerFrequency = spinnerFrequency;
    this.spinnerItem = spinnerItem;
    this.spinnerSubCategory = spinnerSubCategory;
    this.textSubCategoryHint = textSubCategoryHint;
    this.textVoteDialogBody = textVoteDialogBody;
    this.textVoteDialogTitle = textVoteDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root view gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static DialogAreaVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAreaVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent is
    // used only to build layout params and the call returns the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.dialog_area_vote, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so inflated views pass the same required-view checks as
    // views bound later by a caller.
    return bind(root);
  }

  /**
   * Accepts a view inflated from dialog_area_vote; that root must be a ScrollView, or the cast at
   * the end throws ClassCastException.
   */
  @NonNull
  public static DialogAreaVoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all failures one exit: each step writes its id into id before
    // searching, so after a break, id holds the first view that was not found.
    missingId: {
      id = R.id.button_submit_vote;
      // Lookups run in field order and only the first miss is reported; for example, if both
      // edit_amount and spinner_item were absent, the message would name edit_amount.
      MaterialButton buttonSubmitVote = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitVote == null) {
        break missingId;
      }

      id = R.id.edit_amount;
      TextInputEditText editAmount = ViewBindings.findChildViewById(rootView, id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.edit_area_label;
      TextInputEditText editAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (editAreaLabel == null) {
        break missingId;
      }

      id = R.id.edit_preferred_time;
      TextInputEditText editPreferredTime = ViewBindings.findChildViewById(rootView, id);
      if (editPreferredTime == null) {
        break missingId;
      }

      id = R.id.edit_quantity;
      TextInputEditText editQuantity = ViewBindings.findChildViewById(rootView, id);
      if (editQuantity == null) {
        break missingId;
      }

      id = R.id.edit_specific_item;
      TextInputEditText editSpecificItem = ViewBindings.findChildViewById(rootView, id);
      if (editSpecificItem == null) {
        break missingId;
      }

      id = R.id.edit_vote_note;
      TextInputEditText editVoteNote = ViewBindings.findChildViewById(rootView, id);
      if (editVoteNote == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      TextInputLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layout_schedule_fields;
      LinearLayout layoutScheduleFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutScheduleFields == null) {
        break missingId;
      }

      id = R.id.layout_specific_item;
      TextInputLayout layoutSpecificItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecificItem == null) {
        break missingId;
      }

      id = R.id.spinner_frequency;
      Spinner spinnerFrequency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFrequency == null) {
        break missingId;
      }

      id = R.id.spinner_item;
      Spinner spinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItem == null) {
        break missingId;
      }

      id = R.id.spinner_sub_category;
      Spinner spinnerSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubCategory == null) {
        break missingId;
      }

      id = R.id.text_sub_category_hint;
      TextView textSubCategoryHint = ViewBindings.findChildViewById(rootView, id);
      if (textSubCategoryHint == null) {
        break missingId;
      }

      id = R.id.text_vote_dialog_body;
      TextView textVoteDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (textVoteDialogBody == null) {
        break missingId;
      }

      id = R.id.text_vote_dialog_title;
      TextView textVoteDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVoteDialogTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the ScrollView cast is the one
      // requirement the null checks above do not cover.
      return new DialogAreaVoteBinding((ScrollView) rootView, buttonSubmitVote, editAmount,
          editAreaLabel, editPreferredTime, editQuantity, editSpecificItem, editVoteNote,
          layoutAmount, layoutScheduleFields, layoutSpecificItem, spinnerFrequency, spinnerItem,
          spinnerSubCategory, textSubCategoryHint, textVoteDialogBody, textVoteDialogTitle);
    }
    // The label and this local are both named missingId without a clash, because Java keeps labels
    // in a separate namespace; getResourceName turns the numeric id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
