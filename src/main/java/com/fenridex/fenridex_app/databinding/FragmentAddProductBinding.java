/*
 * Wraps the fragment_add_product layout, whose root is a ScrollView, and holds twelve of its
 * views: three buttons, five text inputs, an image preview, two spinners and a label. Callers
 * obtain an instance through either inflate overload or by passing an inflated view to bind, which
 * resolves every required id and fails on the first one it cannot find. The resulting object only
 * hands out these references and never looks anything up again.
 */
package com.fenridex.fenridex_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenridex.fenridex_app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, so the twelve public fields are never null once an object exists.
 */
public final class FragmentAddProductBinding implements ViewBinding {
  /**
   * Reached by callers through getRoot, which returns the ScrollView type instead of plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnPickGlb;

  @NonNull
  public final MaterialButton btnPickImage;

  @NonNull
  public final MaterialButton btnPublishProduct;

  @NonNull
  public final EditText editOldPrice;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final EditText editProductDesc;

  @NonNull
  public final EditText editProductName;

  @NonNull
  public final EditText editStockCount;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerStore;

  @NonNull
  public final TextView textGlbName;

  /**
   * Plain assignment; bind has already checked that each argument was found under the root.
   */
  private FragmentAddProductBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnPickGlb, @NonNull MaterialButton btnPickImage,
      @NonNull MaterialButton btnPublishProduct, @NonNull EditText editOldPrice,
      @NonNull EditText editPrice, @NonNull EditText editProductDesc,
      @NonNull EditText editProductName, @NonNull EditText editStockCount,
      @NonNull ImageView imagePreview, @NonNull Spinner spinnerCategory, @NonNull Spinner spinnerStore,
      @NonNull TextView textGlbName) {
    this.rootView = rootView;
    this.btnPickGlb = btnPickGlb;
    this.btnPickImage = btnPickImage;
    this.btnPublishProduct = btnPublishProduct;
    this.editOldPrice = editOldPrice;
    this.editPrice = editPrice;
    this.editProductDesc = editProductDesc;
    this.editProductName = editProductName;
    this.editStockCount = editStockCount;
    this.imagePreview = imagePreview;
    this.spinnerCategory = spinnerCategory;
    this.spinnerStore = spinnerStore;
    this.textGlbName = textGlbName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience path for a root that belongs to no container and is not attached to one.
   */
  @NonNull
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself; attaching,
    // when requested, is done separately by the next step.
    View root = inflater.inflate(R.layout.fragment_add_product, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be the root of fragment_add_product and a ScrollView; any other root type
   * makes the final cast throw ClassCastException.
   */
  @NonNull
  public static FragmentAddProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id in id, so a break out of this block leaves id naming the
    // view that was missing.
    missingId: {
      // Checks run top to bottom and stop at the first miss; for example, a layout lacking both
      // btn_pick_glb and text_glb_name reports only btn_pick_glb.
      id = R.id.btn_pick_glb;
      MaterialButton btnPickGlb = ViewBindings.findChildViewById(rootView, id);
      if (btnPickGlb == null) {
        break missingId;
      }

      id = R.id.btn_pick_image;
      MaterialButton btnPickImage = ViewBindings.findChildViewById(rootView, id);
      if (btnPickImage == null) {
        break missingId;
      }

      id = R.id.btn_publish_product;
      MaterialButton btnPublishProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnPublishProduct == null) {
        break missingId;
      }

      id = R.id.edit_old_price;
      EditText editOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (editOldPrice == null) {
        break missingId;
      }

      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.edit_product_desc;
      EditText editProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (editProductDesc == null) {
        break missingId;
      }

      id = R.id.edit_product_name;
      EditText editProductName = ViewBindings.findChildViewById(rootView, id);
      if (editProductName == null) {
        break missingId;
      }

      id = R.id.edit_stock_count;
      EditText editStockCount = ViewBindings.findChildViewById(rootView, id);
      if (editStockCount == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.spinner_category;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.spinner_store;
      Spinner spinnerStore = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStore == null) {
        break missingId;
      }

      id = R.id.text_glb_name;
      TextView textGlbName = ViewBindings.findChildViewById(rootView, id);
      if (textGlbName == null) {
        break missingId;
      }

      // Runs only after all twelve lookups returned non-null views.
      return new FragmentAddProductBinding((ScrollView) rootView, btnPickGlb, btnPickImage,
          btnPublishProduct, editOldPrice, editPrice, editProductDesc, editProductName,
          editStockCount, imagePreview, spinnerCategory, spinnerStore, textGlbName);
    }
    // The message uses the resource name from getResourceName, such as package:id/entry, rather
    // than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
