/*
 * Wraps the service dashboard layout and exposes only its LinearLayout root, since no child view
 * is bound. The inflate methods inflate the layout and route the root through bind. bind checks
 * the root for null, casts it to LinearLayout and wraps it.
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

public final class FragmentServiceDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentServiceDashboardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and without a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceDashboardBinding bind(@NonNull View rootView) {
    // This null test is the only check before the cast. A root of another view type makes the cast
    // throw a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentServiceDashboardBinding((LinearLayout) rootView);
  }
}
