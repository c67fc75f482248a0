/*
 * Wraps the fragment_create_store layout and caches nine of its views: two buttons, six text
 * inputs and one spinner. inflate creates the layout, optionally attaches it to a parent, and then
 * calls bind, which is also the entry point for a view inflated elsewhere. bind looks up each id
 * in a fixed order and returns a fully populated object, or throws on the first id not found. The
 * latitude and longitude inputs are held as plain EditText references, and no parsing or
 * validation happens here.
 */
package com.fenridex.fenridex_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenridex.fenridex_app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances exist only through bind, so callers can use any of the nine public fields without null
 * checks.
 */
public final class FragmentCreateStoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnDetectLocation;

  @NonNull
  public final MaterialButton btnSubmitStore;

  @NonNull
  public final EditText editLatitude;

  @NonNull
  public final EditText editLongitude;

  @NonNull
  public final EditText editStoreAddress;

  @NonNull
  public final EditText editStoreDescription;

  @NonNull
  public final EditText editStoreName;

  @NonNull
  public final EditText editStoreSlug;

  @NonNull
  public final Spinner spinnerCategoryFocus;

  /**
   * Pure assignment; bind has already verified each view before calling this constructor.
   */
  private FragmentCreateStoreBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnDetectLocation, @NonNull MaterialButton btnSubmitStore,
      @NonNull EditText editLatitude, @NonNull EditText editLongitude,
      @NonNull EditText editStoreAddress, @NonNull EditText editStoreDescription,
      @NonNull EditText editStoreName, @NonNull EditText editStoreSlug,
      @NonNull Spinner spinnerCategoryFocus) {
    this.rootView = rootView;
    this.btnDetectLocation = btnDetectLocation;
    this.btnSubmitStore = btnSubmitStore;
    this.editLatitude = editLatitude;
    this.editLongitude = editLongitude;
    this.editStoreAddress = editStoreAddress;
    this.editStoreDescription = editStoreDescription;
    this.editStoreName = editStoreName;
    this.editStoreSlug = editStoreSlug;
    this.spinnerCategoryFocus = spinnerCategoryFocus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root, and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_create_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so when a lookup returns null, the break leaves id holding
    // that view's identifier for the error message.
    missingId: {
      id = R.id.btn_detect_location;
      MaterialButton btnDetectLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnDetectLocation == null) {
        break missingId;
      }

      id = R.id.btn_submit_store;
      MaterialButton btnSubmitStore = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitStore == null) {
        break missingId;
      }

      // Latitude and longitude are bound only as text fields; converting their text to numbers is
      // left to the caller.
      id = R.id.edit_latitude;
      EditText editLatitude = ViewBindings.findChildViewById(rootView, id);
      if (editLatitude == null) {
        break missingId;
      }

      id = R.id.edit_longitude;
      EditText editLongitude = ViewBindings.findChildViewById(rootView, id);
      if (editLongitude == null) {
        break missingId;
      }

      id = R.id.edit_store_address;
      EditText editStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (editStoreAddress == null) {
        break missingId;
      }

      id = R.id.edit_store_description;
      EditText editStoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (editStoreDescription == null) {
        break missingId;
      }

      id = R.id.edit_store_name;
      EditText editStoreName = ViewBindings.findChildViewById(rootView, id);
      if (editStoreName == null) {
        break missingId;
      }

      id = R.id.edit_store_slug;
      EditText editStoreSlug = ViewBindings.findChildViewById(rootView, id);
      if (editStoreSlug == null) {
        break missingId;
      }

      id = R.id.spinner_category_focus;
      Spinner spinnerCategoryFocus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategoryFocus == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must also be a ScrollView, or this
      // cast throws ClassCastException.
      return new FragmentCreateStoreBinding((ScrollView) rootView, btnDetectLocation, btnSubmitStore,
          editLatitude, editLongitude, editStoreAddress, editStoreDescription, editStoreName,
          editStoreSlug, spinnerCategoryFocus);
    }
    // Reports only the first missing view in lookup order; for example, a layout lacking both
    // btn_detect_location and spinner_category_focus names btn_detect_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
