/*
 * Gives a fragment typed references to every view with an id in the fragment_customer_area layout,
 * so callers need no findViewById calls or casts. A caller gets an instance from one of the two
 * inflate methods, which build the layout and pass its root to bind, or calls bind directly on a
 * view tree that already exists. bind looks up all twenty-four child views in a fixed order and
 * either returns a binding that holds every one of them or throws on the first one it cannot find.
 * Every field is final and is set once in the private constructor, so a binding never changes
 * after bind returns.
 */
package com.fenridex.fenridex_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenridex.fenridex_app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentCustomerAreaBinding implements ViewBinding {
  /**
   * The layout's top-level view is kept private and exposed only through getRoot. bind casts the
   * incoming view to ScrollView, so this field never holds any other type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The public view fields are non-null once construction finishes, because bind passes only
   * references that it has already checked against null. Callers can read them without null checks
   * for as long as they hold the binding.
   */
  @NonNull
  public final MaterialButton buttonDetectLocation;

  @NonNull
  public final MaterialButton buttonEmergencySignal;

  @NonNull
  public final MaterialButton buttonModeDaily;

  @NonNull
  public final MaterialButton buttonModeEmergency;

  @NonNull
  public final MaterialButton buttonModeSchedule;

  @NonNull
  public final MaterialButton buttonRefreshArea;

  /**
   * bind assigns the lookup result to a MaterialCardView variable. A view with this id but of
   * another class therefore fails with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final MaterialCardView cardEmergency;

  /**
   * These fields hold the text input views themselves, so text is read and written through them
   * directly.
   */
  @NonNull
  public final TextInputEditText editAreaLabel;

  @NonNull
  public final TextInputEditText editEmergencyNote;

  /**
   * The binding stores only the three LinearLayout containers. Any children added to them at run
   * time are not tracked here.
   */
  @NonNull
  public final LinearLayout layoutAreaCategories;

  @NonNull
  public final LinearLayout layoutMyVotes;

  @NonNull
  public final LinearLayout layoutSchedules;

  @NonNull
  public final ProgressBar progressArea;

  @NonNull
  public final TextView sectionSchedulesTitle;

  @NonNull
  public final TextView sectionVotesTitle;

  /**
   * bind only finds the spinner; its entries and adapter are not set anywhere in this class.
   */
  @NonNull
  public final Spinner spinnerEmergencyType;

  @NonNull
  public final TextView textAreaEmpty;

  @NonNull
  public final TextView textAreaSummary;

  @NonNull
  public final TextView textLocationMeta;

  @NonNull
  public final TextView textLocationStatus;

  @NonNull
  public final TextView textModeBody;

  @NonNull
  public final TextView textModeTitle;

  @NonNull
  public final TextView textSchedulesEmpty;

  @NonNull
  public final TextView textVotesEmpty;

  /**
   * The constructor is private, so only bind creates instances, and each argument has passed its
   * null check before it arrives here. The constructor only stores references and performs no
   * lookups.
   */
  private FragmentCustomerAreaBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonDetectLocation, @NonNull MaterialButton buttonEmergencySignal,
      @NonNull MaterialButton buttonModeDaily, @NonNull MaterialButton buttonModeEmergency,
      @NonNull MaterialButton buttonModeSchedule, @NonNull MaterialButton buttonRefreshArea,
      @NonNull MaterialCardView cardEmergency, @NonNull TextInputEditText editAreaLabel,
      @NonNull TextInputEditText editEmergencyNote, @NonNull LinearLayout layoutAreaCategories,
      @NonNull LinearLayout layoutMyVotes, @NonNull LinearLayout layoutSchedules,
      @NonNull ProgressBar progressArea, @NonNull TextView sectionSchedulesTitle,
      @NonNull TextView sectionVotesTitle, @NonNull Spinner spinnerEmergencyType,
      @NonNull TextView textAreaEmpty, @NonNull TextView textAreaSummary,
      @NonNull TextView textLocationMeta, @NonNull TextView textLocationStatus,
      @NonNull TextView textModeBody, @NonNull TextView textModeTitle,
      @NonNull TextView textSchedulesEmpty, @NonNull TextView textVotesEmpty) {
    this.rootView = rootView;
    this.buttonDetectLocation = buttonDetectLocation;
    this.buttonEmergencySignal = buttonEmergencySignal;
    this.buttonModeDaily = buttonModeDaily;
    this.buttonModeEmergency = buttonModeEmergency;
    this.buttonModeSchedule = buttonModeSchedule;
    this.buttonRefreshArea = buttonRefreshArea;
    this.cardEmergency = cardEmergency;
    this.editAreaLabel = editAreaLabel;
    this.editEmergencyNote = editEmergencyNote;
    this.layoutAreaCategories = layoutAreaCategories;
    this.layoutMyVotes = layoutMyVotes;
    this.layoutSchedules = layoutSchedules;
    this.progressArea = progressArea;
    this.sectionSchedulesTitle = sectionSchedulesTitle;
    this.sectionVotesTitle = sectionVotesTitle;
    this.spinnerEmergencyType = spinnerEmergencyType;
    this.textAreaEmpty = textAreaEmpty;
    this.textAreaSummary = textAreaSummary;
    this.textLocationMeta = textLocationMeta;
    this.textLocationStatus = textLocationStatus;
    this.textModeBody = textModeBody;
    this.textModeTitle = textModeTitle;
    this.textSchedulesEmpty = textSchedulesEmpty;
    this.textVotesEmpty = textVotesEmpty;
  }

  /**
   * getRoot satisfies ViewBinding with a covariant ScrollView return type, so callers receive the
   * root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This is the same as the three-argument form with no parent and no attaching. Because no parent
   * is given, the layout_ attributes on the root element get no parent to be resolved against.
   */
  @NonNull
  public static FragmentCustomerAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The method inflates against parent only to get layout parameters, then attaches the view
   * itself when asked. If attachToParent is true, parent must be non-null, or the addView call
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentCustomerAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, and bind
    // needs that root to find the children.
    View root = inflater.inflate(R.layout.fragment_customer_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any view tree inflated from this layout, including one created elsewhere. It
   * calls the constructor only when every lookup below has succeeded.
   */
  @NonNull
  public static FragmentCustomerAreaBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so after a break it still holds the id of the
    // view that was not found.
    int id;
    // Any break jumps past the return to the error path. The block therefore has exactly one
    // successful exit and one failing exit.
    missingId: {
      id = R.id.button_detect_location;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id. Lookups run in declaration order, so the error names the earliest
      // missing view in that order, not every missing view.
      MaterialButton buttonDetectLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonDetectLocation == null) {
        break missingId;
      }

      id = R.id.button_emergency_signal;
      MaterialButton buttonEmergencySignal = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmergencySignal == null) {
        break missingId;
      }

      id = R.id.button_mode_daily;
      MaterialButton buttonModeDaily = ViewBindings.findChildViewById(rootView, id);
      if (buttonModeDaily == null) {
        break missingId;
      }

      id = R.id.button_mode_emergency;
      MaterialButton buttonModeEmergency = ViewBindings.findChildViewById(rootView, id);
      if (buttonModeEmergency == null) {
        break missingId;
      }

      id = R.id.button_mode_schedule;
      MaterialButton buttonModeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (buttonModeSchedule == null) {
        break missingId;
      }

      id = R.id.button_refresh_area;
      MaterialButton buttonRefreshArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefreshArea == null) {
        break missingId;
      }

      id = R.id.card_emergency;
      MaterialCardView cardEmergency = ViewBindings.findChildViewById(rootView, id);
      if (cardEmergency == null) {
        break missingId;
      }

      id = R.id.edit_area_label;
      TextInputEditText editAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (editAreaLabel == null) {
        break missingId;
      }

      id = R.id.edit_emergency_note;
      TextInputEditText editEmergencyNote = ViewBindings.findChildViewById(rootView, id);
      if (editEmergencyNote == null) {
        break missingId;
      }

      id = R.id.layout_area_categories;
      LinearLayout layoutAreaCategories = ViewBindings.findChildViewById(rootView, id);
      if (layoutAreaCategories == null) {
        break missingId;
      }

      id = R.id.layout_my_votes;
      LinearLayout layoutMyVotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyVotes == null) {
        break missingId;
      }

      id = R.id.layout_schedules;
      LinearLayout layoutSchedules = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchedules == null) {
        break missingId;
      }

      id = R.id.progress_area;
      ProgressBar progressArea = ViewBindings.findChildViewById(rootView, id);
      if (progressArea == null) {
        break missingId;
      }

      id = R.id.section_schedules_title;
      TextView sectionSchedulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionSchedulesTitle == null) {
        break missingId;
      }

      id = R.id.section_votes_title;
      TextView sectionVotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionVotesTitle == null) {
        break missingId;
      }

      id = R.id.spinner_emergency_type;
      Spinner spinnerEmergencyType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEmergencyType == null) {
        break missingId;
      }

      id = R.id.text_area_empty;
      TextView textAreaEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textAreaEmpty == null) {
        break missingId;
      }

      id = R.id.text_area_summary;
      TextView textAreaSummary = ViewBindings.findChildViewById(rootView, id);
      if (textAreaSummary == null) {
        break missingId;
      }

      id = R.id.text_location_meta;
      TextView textLocationMeta = ViewBindings.findChildViewById(rootView, id);
      if (textLocationMeta == null) {
        break missingId;
      }

      id = R.id.text_location_status;
      TextView textLocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (textLocationStatus == null) {
        break missingId;
      }

      id = R.id.text_mode_body;
      TextView textModeBody = ViewBindings.findChildViewById(rootView, id);
      if (textModeBody == null) {
        break missingId;
      }

      id = R.id.text_mode_title;
      TextView textModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textModeTitle == null) {
        break missingId;
      }

      id = R.id.text_schedules_empty;
      TextView textSchedulesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textSchedulesEmpty == null) {
        break missingId;
      }

      id = R.id.text_votes_empty;
      TextView textVotesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textVotesEmpty == null) {
        break missingId;
      }

      // The root's type is checked only here. If rootView is not a ScrollView, this cast throws a
      // ClassCastException even after all twenty-four lookups have succeeded.
      return new FragmentCustomerAreaBinding((ScrollView) rootView, buttonDetectLocation,
          buttonEmergencySignal, buttonModeDaily, buttonModeEmergency, buttonModeSchedule,
          buttonRefreshArea, cardEmergency, editAreaLabel, editEmergencyNote,
          layoutAreaCategories, layoutMyVotes, layoutSchedules, progressArea,
          sectionSchedulesTitle, sectionVotesTitle, spinnerEmergencyType, textAreaEmpty,
          textAreaSummary, textLocationMeta, textLocationStatus, textModeBody, textModeTitle,
          textSchedulesEmpty, textVotesEmpty);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "com.fenridex.fenridex_app:id/text_votes_empty" when that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so callers cannot tell a missing view apart from other
    // null errors by type; only the message differs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
