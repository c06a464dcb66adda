/*
 * Binds a drop-down item layout whose entire content is a single TextView. The root and the text
 * field are that same view, so no child lookup is needed.
 */
package com.lanrotra.gearsqhse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrotra.gearsqhse.R;

public final class LayoutCustomDropDownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private LayoutCustomDropDownItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the TextView itself rather than parent.
    View root = inflater.inflate(R.layout.layout_custom_drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDropDownItemBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-view path used by the other holders,
    // since nothing here is searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself, cast; a root that is not a TextView throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new LayoutCustomDropDownItemBinding((TextView) rootView, text1);
  }
}
