/*
 * Binds the Comments tab's list, input layout, input field and empty-state text to views in the
 * fragment's layout, and nulls them on unbind. ButterKnife's findRequiredViewAsType throws if any
 * of these IDs is missing or has an unexpected type, so the fragment's view must be inflated
 * before binding.
 */
package com.lanrotra.gearsqhse.action_items.comments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrotra.gearsqhse.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActionItemCommentsFragment_ViewBinding implements Unbinder {
  private ActionItemCommentsFragment target;

  @UiThread
  public ActionItemCommentsFragment_ViewBinding(ActionItemCommentsFragment target, View source) {
    this.target = target;

    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rvComments, "field 'rvComments'", RecyclerView.class);
    target.tilCommentInput = Utils.findRequiredViewAsType(source, R.id.tilCommentInput, "field 'tilCommentInput'", TextInputLayout.class);
    target.tietCommentInput = Utils.findRequiredViewAsType(source, R.id.tietCommentInput, "field 'tietCommentInput'", TextInputEditText.class);
    target.txtNoCommentsText = Utils.findRequiredViewAsType(source, R.id.txtNoCommentsText, "field 'txtNoCommentsText'", TextView.class);
  }

  @Override
  public void unbind() {
    ActionItemCommentsFragment target = this.target;
    // Throws on a second unbind, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComments = null;
    target.tilCommentInput = null;
    target.tietCommentInput = null;
    target.txtNoCommentsText = null;
  }
}
