/*
 * Collects the four profile text views from the fragment_customer_profile layout, under a
 * ScrollView root, into one object with typed fields. Callers build it through inflate, which
 * inflates the layout and passes the root to bind, or call bind on a tree they already have. bind
 * finds each view by id in a fixed order and either returns the full binding or throws, naming the
 * first absent id.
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

public final class FragmentCustomerProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * All four fields are TextViews, so the binding gives callers only text-view access to these
   * views.
   */
  @NonNull
  public final TextView textProfileEmail;

  @NonNull
  public final TextView textProfileName;

  @NonNull
  public final TextView textProfileRole;

  @NonNull
  public final TextView textProfileSummary;

  /**
   * The constructor is private and fed only by bind, after every view has passed its null check.
   */
  private FragmentCustomerProfileBinding(@NonNull ScrollView rootView,
      @NonNull TextView textProfileEmail, @NonNull TextView textProfileName,
      @NonNull TextView textProfileRole, @NonNull TextView textProfileSummary) {
    this.rootView = rootView;
    this.textProfileEmail = textProfileEmail;
    this.textProfileName = textProfileName;
    this.textProfileRole = textProfileRole;
    this.textProfileSummary = textProfileSummary;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent makes addView throw. Otherwise parent is
   * used only for layout parameters.
   */
  @NonNull
  public static FragmentCustomerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerProfileBinding bind(@NonNull View rootView) {
    int id;
    // A break on any missing view skips the return and leaves id pointing at that view for the
    // error message.
    missingId: {
      id = R.id.text_profile_email;
      TextView textProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (textProfileEmail == null) {
        break missingId;
      }

      id = R.id.text_profile_name;
      TextView textProfileName = ViewBindings.findChildViewById(rootView, id);
      if (textProfileName == null) {
        break missingId;
      }

      id = R.id.text_profile_role;
      TextView textProfileRole = ViewBindings.findChildViewById(rootView, id);
      if (textProfileRole == null) {
        break missingId;
      }

      id = R.id.text_profile_summary;
      TextView textProfileSummary = ViewBindings.findChildViewById(rootView, id);
      if (textProfileSummary == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root element is not a ScrollView, even though
      // all four text views were found.
      return new FragmentCustomerProfileBinding((ScrollView) rootView, textProfileEmail,
          textProfileName, textProfileRole, textProfileSummary);
    }
    // For example, "com.fenridex.fenridex_app:id/text_profile_role".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown and carries the resource name, so callers see which profile
    // view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
