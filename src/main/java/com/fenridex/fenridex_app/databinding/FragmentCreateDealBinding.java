/*
 * Wraps the fragment_create_deal layout and caches six of its views: a submit button, four text
 * inputs and a store spinner. Each inflate overload inflates without attaching, adds the view to
 * the parent only when asked, then calls bind. bind resolves each id in turn and builds the object
 * only when all six are present; otherwise it throws naming the first missing view.
 */
package com.fenridex.fenridex_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenridex.fenridex_app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The private constructor is reachable only through bind, which guarantees every field is
 * non-null.
 */
public final class FragmentCreateDealBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSubmitDeal;

  @NonNull
  public final TextInputEditText editDealDescription;

  @NonNull
  public final TextInputEditText editDealDuration;

  @NonNull
  public final TextInputEditText editDealImage;

  @NonNull
  public final TextInputEditText editDealTitle;

  @NonNull
  public final Spinner spinnerStore;

  /**
   * Stores the already checked references; no lookup happens here.
   */
  private FragmentCreateDealBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSubmitDeal, @NonNull TextInputEditText editDealDescription,
      @NonNull TextInputEditText editDealDuration, @NonNull TextInputEditText editDealImage,
      @NonNull TextInputEditText editDealTitle, @NonNull Spinner spinnerStore) {
    this.rootView = rootView;
    this.btnSubmitDeal = btnSubmitDeal;
    this.editDealDescription = editDealDescription;
    this.editDealDuration = editDealDuration;
    this.editDealImage = editDealImage;
    this.editDealTitle = editDealTitle;
    this.spinnerStore = spinnerStore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_create_deal, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateDealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block reaches the throw below with id already set to the view that was not
    // found.
    missingId: {
      id = R.id.btn_submit_deal;
      MaterialButton btnSubmitDeal = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDeal == null) {
        break missingId;
      }

      id = R.id.edit_deal_description;
      TextInputEditText editDealDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDealDescription == null) {
        break missingId;
      }

      id = R.id.edit_deal_duration;
      TextInputEditText editDealDuration = ViewBindings.findChildViewById(rootView, id);
      if (editDealDuration == null) {
        break missingId;
      }

      id = R.id.edit_deal_image;
      TextInputEditText editDealImage = ViewBindings.findChildViewById(rootView, id);
      if (editDealImage == null) {
        break missingId;
      }

      id = R.id.edit_deal_title;
      TextInputEditText editDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (editDealTitle == null) {
        break missingId;
      }

      // The id spinner_store is also looked up by the add-product binding; lookups are scoped to
      // the given root, so the two layouts resolve it separately.
      id = R.id.spinner_store;
      Spinner spinnerStore = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStore == null) {
        break missingId;
      }

      // Needs the root to be a ScrollView; the cast throws ClassCastException otherwise.
      return new FragmentCreateDealBinding((ScrollView) rootView, btnSubmitDeal, editDealDescription,
          editDealDuration, editDealImage, editDealTitle, spinnerStore);
    }
    // Converts the failing id into its resource name so the exception message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
