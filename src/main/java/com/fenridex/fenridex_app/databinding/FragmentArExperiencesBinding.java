/*
 * Wraps the fragment_ar_experiences layout and binds only its root, a LinearLayout, with no child
 * views to look up. inflate and bind both return an object whose single reference comes back
 * through getRoot.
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

public final class FragmentArExperiencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentArExperiencesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ar_experiences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArExperiencesBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this test is the only guard, because casting null to
    // LinearLayout would succeed and build a binding around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout makes this cast throw ClassCastException.
    return new FragmentArExperiencesBinding((LinearLayout) rootView);
  }
}
