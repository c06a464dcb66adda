/*
 * Inflates or wraps the fragment_action_item_comments layout and holds four required child views,
 * a RecyclerView, a comment input field with its TextInputLayout, and a TextView, under a
 * ConstraintLayout root. Both inflate overloads end in bind, which finds each id below the root in
 * a fixed order and passes the views to the private constructor. A missing id makes bind throw a
 * NullPointerException naming the first one not found.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * @noinspection ALL
 */
public final class FragmentActionItemCommentsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextInputEditText tietCommentInput;

  @NonNull
  public final TextInputLayout tilCommentInput;

  @NonNull
  public final TextView txtNoCommentsText;

  /**
   * Only bind calls this, after each of the four views has been found.
   */
  private FragmentActionItemCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvComments, @NonNull TextInputEditText tietCommentInput,
      @NonNull TextInputLayout tilCommentInput, @NonNull TextView txtNoCommentsText) {
    this.rootView = rootView;
    this.rvComments = rvComments;
    this.tietCommentInput = tietCommentInput;
    this.tilCommentInput = tilCommentInput;
    this.txtNoCommentsText = txtNoCommentsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent and no attachment.
   */
  @NonNull
  public static FragmentActionItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the inflater returns this layout's root, which bind then searches.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_action_item_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionItemCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. For example, if rvComments is found but tietCommentInput
    // is not, the break leaves id at R.id.tietCommentInput, and that id is reported.
    missingId: {
      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tietCommentInput;
      TextInputEditText tietCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (tietCommentInput == null) {
        break missingId;
      }

      id = R.id.tilCommentInput;
      TextInputLayout tilCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (tilCommentInput == null) {
        break missingId;
      }

      id = R.id.txtNoCommentsText;
      TextView txtNoCommentsText = ViewBindings.findChildViewById(rootView, id);
      if (txtNoCommentsText == null) {
        break missingId;
      }

      // Reached when all four views exist. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentActionItemCommentsBinding((ConstraintLayout) rootView, rvComments,
          tietCommentInput, tilCommentInput, txtNoCommentsText);
    }
    // Reached only through a break, so id is the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
