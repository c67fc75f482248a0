/*
 * Binds the navigation header layout, whose root is a LinearLayout, to a logo image and three text
 * views. inflate creates the layout and hands the root to bind. bind finds each child and builds
 * the holder only when all four exist; otherwise it throws with the missing id.
 */
package com.fenridex.fenridex_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenridex.fenridex_app.R;

/**
 * Every field is final and assigned once by the private constructor, from the lookups in bind.
 */
public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerLogo;

  @NonNull
  public final TextView textHeaderEmail;

  @NonNull
  public final TextView textHeaderName;

  @NonNull
  public final TextView textHeaderRole;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerLogo,
      @NonNull TextView textHeaderEmail, @NonNull TextView textHeaderName,
      @NonNull TextView textHeaderRole) {
    this.rootView = rootView;
    this.headerLogo = headerLogo;
    this.textHeaderEmail = textHeaderEmail;
    this.textHeaderName = textHeaderName;
    this.textHeaderRole = textHeaderRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, which is the view placed in the navigation
    // container.
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, whatever the flag. The parent only shapes layout parameters, and
    // attaching is handled separately just below.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // With the flag set, parent must not be null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.header_logo;
      ImageView headerLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerLogo == null) {
        break missingId;
      }

      id = R.id.text_header_email;
      TextView textHeaderEmail = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderEmail == null) {
        break missingId;
      }

      id = R.id.text_header_name;
      TextView textHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderName == null) {
        break missingId;
      }

      id = R.id.text_header_role;
      TextView textHeaderRole = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderRole == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view with a different root type throws
      // ClassCastException.
      return new NavHeaderMainBinding((LinearLayout) rootView, headerLogo, textHeaderEmail,
          textHeaderName, textHeaderRole);
    }
    // id still holds the last id assigned, which is the first missing one. If the logo is absent,
    // the message names header_logo and no other lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
