/*
 * Binds the recurring-schedule card layout to typed view references. Either inflate call builds
 * the layout and passes its root to bind. bind finds two buttons and four text views under that
 * root and stores them, with the card, in one immutable holder. All six child views must be
 * present, or bind throws and no holder is returned.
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
 * Every field is final and set once by the private constructor, so a holder always refers to the
 * views from a single bind call.
 */
public final class ItemRecurringScheduleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonDeleteSchedule;

  @NonNull
  public final MaterialButton buttonToggleSchedule;

  @NonNull
  public final TextView textScheduleIcon;

  @NonNull
  public final TextView textScheduleMeta;

  @NonNull
  public final TextView textScheduleSubtitle;

  @NonNull
  public final TextView textScheduleTitle;

  private ItemRecurringScheduleBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonDeleteSchedule, @NonNull MaterialButton buttonToggleSchedule,
      @NonNull TextView textScheduleIcon, @NonNull TextView textScheduleMeta,
      @NonNull TextView textScheduleSubtitle, @NonNull TextView textScheduleTitle) {
    this.rootView = rootView;
    this.buttonDeleteSchedule = buttonDeleteSchedule;
    this.buttonToggleSchedule = buttonToggleSchedule;
    this.textScheduleIcon = textScheduleIcon;
    this.textScheduleMeta = textScheduleMeta;
    this.textScheduleSubtitle = textScheduleSubtitle;
    this.textScheduleTitle = textScheduleTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same card that was passed to bind, which is the view to place on screen.
    return rootView;
  }

  @NonNull
  public static ItemRecurringScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecurringScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters. Attaching is
    // always false here and is done below, so the root is never added twice.
    View root = inflater.inflate(R.layout.item_recurring_schedule, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecurringScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.button_delete_schedule;
      MaterialButton buttonDeleteSchedule = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteSchedule == null) {
        break missingId;
      }

      id = R.id.button_toggle_schedule;
      MaterialButton buttonToggleSchedule = ViewBindings.findChildViewById(rootView, id);
      if (buttonToggleSchedule == null) {
        break missingId;
      }

      id = R.id.text_schedule_icon;
      TextView textScheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (textScheduleIcon == null) {
        break missingId;
      }

      id = R.id.text_schedule_meta;
      TextView textScheduleMeta = ViewBindings.findChildViewById(rootView, id);
      if (textScheduleMeta == null) {
        break missingId;
      }

      id = R.id.text_schedule_subtitle;
      TextView textScheduleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textScheduleSubtitle == null) {
        break missingId;
      }

      id = R.id.text_schedule_title;
      TextView textScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textScheduleTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a MaterialCardView; any other root type fails with
      // ClassCastException rather than the missing-view error.
      return new ItemRecurringScheduleBinding((MaterialCardView) rootView, buttonDeleteSchedule,
          buttonToggleSchedule, textScheduleIcon, textScheduleMeta, textScheduleSubtitle,
          textScheduleTitle);
    }
    // Only reached after a break, so id holds the first id in lookup order that was not found. For
    // example, with the toggle button absent, the message ends in the resource name for
    // button_toggle_schedule, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
