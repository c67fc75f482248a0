/*
 * Wraps the store plans layout and keeps only its LinearLayout root, since no child view is bound.
 * Both inflate overloads inflate the layout and then call bind. bind rejects a null root, then
 * casts and wraps it.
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

public final class FragmentStorePlansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentStorePlansBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorePlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorePlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout's own root. If attachToParent is
    // true, addView then attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorePlansBinding bind(@NonNull View rootView) {
    // Nothing else is checked: with no bound children, a mismatched root type fails only at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentStorePlansBinding((LinearLayout) rootView);
  }
}
