/*
 * Binds the layout_more_text layout to its CheckBox, plain View and TextView children under a
 * LinearLayout root. bind looks them up in a fixed order (cb_more_checked, more_text_shadow,
 * tv_more_content) and builds the binding only when all three exist. inflate creates the views
 * from the layout and then passes the root to bind.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class LayoutMoreTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox cbMoreChecked;

  /**
   * Typed only as View, so callers get just the View API on it without a cast.
   */
  public final View moreTextShadow;

  public final TextView tvMoreContent;

  private LayoutMoreTextBinding(LinearLayout rootView, CheckBox cbMoreChecked, View moreTextShadow,
      TextView tvMoreContent) {
    this.rootView = rootView;
    this.cbMoreChecked = cbMoreChecked;
    this.moreTextShadow = moreTextShadow;
    this.tvMoreContent = tvMoreContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutMoreTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMoreTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_more_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMoreTextBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the first ID not found. With
    // cb_more_checked present and more_text_shadow absent, the message names more_text_shadow and
    // tv_more_content is never searched.
    missingId: {
      id = R.id.cb_more_checked;
      CheckBox cbMoreChecked = ViewBindings.findChildViewById(rootView, id);
      if (cbMoreChecked == null) {
        break missingId;
      }

      id = R.id.more_text_shadow;
      View moreTextShadow = ViewBindings.findChildViewById(rootView, id);
      if (moreTextShadow == null) {
        break missingId;
      }

      id = R.id.tv_more_content;
      TextView tvMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreContent == null) {
        break missingId;
      }

      return new LayoutMoreTextBinding((LinearLayout) rootView, cbMoreChecked, moreTextShadow,
          tvMoreContent);
    }
    // getResourceName turns the numeric ID back into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
