/*
 * Binds the two text views of the fragment_customer_section layout under its ScrollView root.
 * inflate builds the layout and calls bind, which finds both views by id or throws, naming the
 * first one that is missing.
 */
package com.fenridex.fenridex_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenridex.fenridex_app.R;

public final class FragmentCustomerSectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView textSectionBody;

  @NonNull
  public final TextView textSectionTitle;

  /**
   * The constructor is called only by bind, once both views are known to be non-null.
   */
  private FragmentCustomerSectionBinding(@NonNull ScrollView rootView,
      @NonNull TextView textSectionBody, @NonNull TextView textSectionTitle) {
    this.rootView = rootView;
    this.textSectionBody = textSectionBody;
    this.textSectionTitle = textSectionTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, or addView throws.
   */
  @NonNull
  public static FragmentCustomerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSectionBinding bind(@NonNull View rootView) {
    int id;
    // The body view is looked up before the title, so if both are missing the error names the
    // body.
    missingId: {
      id = R.id.text_section_body;
      TextView textSectionBody = ViewBindings.findChildViewById(rootView, id);
      if (textSectionBody == null) {
        break missingId;
      }

      id = R.id.text_section_title;
      TextView textSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSectionTitle == null) {
        break missingId;
      }

      // This cast fails if the root is not a ScrollView.
      return new FragmentCustomerSectionBinding((ScrollView) rootView, textSectionBody,
          textSectionTitle);
    }
    // Converts the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
