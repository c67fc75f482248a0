/*
 * Wraps the registration layout so a fragment can reach its register button, four text-input
 * containers, login link and three heading texts through typed fields. The root is a ScrollView
 * rather than a LinearLayout. Both inflate methods inflate the layout and then call bind, which
 * resolves the nine children by id, in order. bind returns a binding only when every child exists,
 * and otherwise throws with the name of the first missing id.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so bind's cast fails with a ClassCastException if the layout's top
   * element is anything else.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnRegister;

  /**
   * The four TextInputLayout fields are the containers, not the edit fields themselves. Reading
   * the typed text means going through each container's own edit text.
   */
  @NonNull
  public final TextInputLayout layoutConfirmPassword;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextView tvLoginLink;

  @NonNull
  public final TextView tvRegisterAccent;

  @NonNull
  public final TextView tvRegisterSubtitle;

  @NonNull
  public final TextView tvRegisterTitle;

  private FragmentRegisterBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnRegister,
      @NonNull TextInputLayout layoutConfirmPassword, @NonNull TextInputLayout layoutEmail,
      @NonNull TextInputLayout layoutName, @NonNull TextInputLayout layoutPassword,
      @NonNull TextView tvLoginLink, @NonNull TextView tvRegisterAccent,
      @NonNull TextView tvRegisterSubtitle, @NonNull TextView tvRegisterTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutEmail = layoutEmail;
    this.layoutName = layoutName;
    this.layoutPassword = layoutPassword;
    this.tvLoginLink = tvLoginLink;
    this.tvRegisterAccent = tvRegisterAccent;
    this.tvRegisterSubtitle = tvRegisterSubtitle;
    this.tvRegisterTitle = tvRegisterTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the ScrollView root and not the parent.
    // When attachToParent is true, the addView below adds it, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The nine checks run in declaration order, so the reported id is the earliest missing one. If
    // layout_email and tv_login_link are both absent, only layout_email appears in the message.
    missingId: {
      id = R.id.btn_register;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.layout_confirm_password;
      TextInputLayout layoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.layout_email;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_password;
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_link;
      TextView tvLoginLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLink == null) {
        break missingId;
      }

      // Ids are referenced exactly as the layout declares them: the last three use camelCase
      // names, while the earlier ones use snake_case.
      id = R.id.tvRegisterAccent;
      TextView tvRegisterAccent = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAccent == null) {
        break missingId;
      }

      id = R.id.tvRegisterSubtitle;
      TextView tvRegisterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterSubtitle == null) {
        break missingId;
      }

      id = R.id.tvRegisterTitle;
      TextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which backs the NonNull annotations
      // on every field.
      return new FragmentRegisterBinding((ScrollView) rootView, btnRegister,
          layoutConfirmPassword, layoutEmail, layoutName, layoutPassword, tvLoginLink,
          tvRegisterAccent, tvRegisterSubtitle, tvRegisterTitle);
    }
    // getResourceName gives the full package:type/entry name for the id held when the block was
    // left, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
