/*
 * Wraps the my-stores layout so a fragment can reach its create button, loading indicator, store
 * list and empty-state text through typed fields. The inflate overloads inflate the layout and
 * then pass its root to bind. bind checks the four children by id, in order, and either builds the
 * binding or throws, naming the first id that is absent.
 */
package com.fenridex.fenridex_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenridex.fenridex_app.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentMyStoresBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind's cast requires the layout's top element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCreateStore;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView recyclerStores;

  @NonNull
  public final TextView textEmpty;

  private FragmentMyStoresBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCreateStore, @NonNull ProgressBar progressLoading,
      @NonNull RecyclerView recyclerStores, @NonNull TextView textEmpty) {
    this.rootView = rootView;
    this.btnCreateStore = btnCreateStore;
    this.progressLoading = progressLoading;
    this.recyclerStores = recyclerStores;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides later where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the return value as the layout's own root; attaching is done separately
    // by addView just below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStoresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The ids progress_loading and text_empty are shared with other layouts, but the search is
    // confined to rootView's subtree, so a view from another screen cannot be picked up here.
    missingId: {
      id = R.id.btn_create_store;
      MaterialButton btnCreateStore = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateStore == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.recycler_stores;
      RecyclerView recyclerStores = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStores == null) {
        break missingId;
      }

      id = R.id.text_empty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, which guarantees the NonNull fields.
      return new FragmentMyStoresBinding((LinearLayout) rootView, btnCreateStore, progressLoading,
          recyclerStores, textEmpty);
    }
    // The thrown message carries the resource name of the id held when the block was left, for
    // example the text_empty entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
