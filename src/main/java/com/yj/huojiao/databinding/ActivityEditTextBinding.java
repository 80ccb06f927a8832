/*
 * Inflates the activity_edit_text layout and keeps typed references to its LinearLayout root and
 * five child views in final fields. Either inflate overload ends in bind. bind looks up every
 * child by id and calls the private constructor only when all five are present, so a finished
 * instance never holds a null view. A missing id makes bind throw instead.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;

public final class ActivityEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curLengthTv;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView editTipsTv;

  @NonNull
  public final TopToolbar topToolBar;

  @NonNull
  public final TextView totalTv;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityEditTextBinding(@NonNull LinearLayout rootView, @NonNull TextView curLengthTv,
      @NonNull EditText editText, @NonNull TextView editTipsTv, @NonNull TopToolbar topToolBar,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.curLengthTv = curLengthTv;
    this.editText = editText;
    this.editTipsTv = editTipsTv;
    this.topToolBar = topToolBar;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always passed as false here and done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so when a lookup returns null and breaks
    // out of this block, id still names the view that was not found. For example, if cur_length_tv
    // is found but edit_text is not, the second check breaks out, id equals R.id.edit_text, and
    // the message names that resource.
    missingId: {
      id = R.id.cur_length_tv;
      TextView curLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (curLengthTv == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_tips_tv;
      TextView editTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (editTipsTv == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityEditTextBinding((LinearLayout) rootView, curLengthTv, editText,
          editTipsTv, topToolBar, totalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
