/*
 * Binds a card from item_my_vote to a retract button and four text views, exposed as non-null
 * public fields. inflate creates the tree and bind resolves the children, so the fields are filled
 * in one pass and never change afterwards. Any missing child stops bind with an exception naming
 * it, so no partly bound instance is returned.
 */
package com.fenridex.fenridex_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenridex.fenridex_app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemMyVoteBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonRetractVote;

  @NonNull
  public final TextView textVoteIcon;

  @NonNull
  public final TextView textVoteNote;

  @NonNull
  public final TextView textVoteSubtitle;

  @NonNull
  public final TextView textVoteTitle;

  private ItemMyVoteBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonRetractVote, @NonNull TextView textVoteIcon,
      @NonNull TextView textVoteNote, @NonNull TextView textVoteSubtitle,
      @NonNull TextView textVoteTitle) {
    this.rootView = rootView;
    this.buttonRetractVote = buttonRetractVote;
    this.textVoteIcon = textVoteIcon;
    this.textVoteNote = textVoteNote;
    this.textVoteSubtitle = textVoteSubtitle;
    this.textVoteTitle = textVoteTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves the same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here; the addView below does, and it fails with NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_my_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go button first, then icon, note, subtitle and title, and id tracks the current one.
    // If text_vote_note is the first absent view, the message names text_vote_note and the
    // subtitle and title lookups are skipped.
    missingId: {
      id = R.id.button_retract_vote;
      MaterialButton buttonRetractVote = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetractVote == null) {
        break missingId;
      }

      id = R.id.text_vote_icon;
      TextView textVoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (textVoteIcon == null) {
        break missingId;
      }

      id = R.id.text_vote_note;
      TextView textVoteNote = ViewBindings.findChildViewById(rootView, id);
      if (textVoteNote == null) {
        break missingId;
      }

      id = R.id.text_vote_subtitle;
      TextView textVoteSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textVoteSubtitle == null) {
        break missingId;
      }

      id = R.id.text_vote_title;
      TextView textVoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVoteTitle == null) {
        break missingId;
      }

      // All five children were found by this point; the root cast is the last step that can still
      // throw.
      return new ItemMyVoteBinding((MaterialCardView) rootView, buttonRetractVote, textVoteIcon,
          textVoteNote, textVoteSubtitle, textVoteTitle);
    }
    // Only the break path reaches this line, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
