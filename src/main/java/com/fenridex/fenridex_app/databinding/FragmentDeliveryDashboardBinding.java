/*
 * Binds the fragment_delivery_dashboard layout, whose LinearLayout root has no child views with
 * ids, so the binding carries only that root. inflate builds the layout and passes it to bind,
 * which checks for null and casts.
 */
package com.fenridex.fenridex_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenridex.fenridex_app.R;

public final class FragmentDeliveryDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentDeliveryDashboardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delivery_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryDashboardBinding bind(@NonNull View rootView) {
    // Without child lookups, this explicit check is the only guard against a null root. Casting
    // null does not throw, so null would otherwise be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the given view is not a LinearLayout.
    return new FragmentDeliveryDashboardBinding((LinearLayout) rootView);
  }
}
