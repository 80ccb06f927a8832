/*
 * Binds the dialog_list_item layout: a LinearLayout root with a RecyclerView and two TextViews.
 * The inflate overloads inflate the layout and delegate to bind, which can also wrap an already
 * inflated root. bind finds the three children in order and creates the holder, or throws naming
 * the first id that could not be found.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

/**
 * ViewBinding
 */
public final class DialogListItemBinding implements ViewBinding {
  /**
   * getRoot returns this view, the LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list found under the root. No adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rcyListItem;

  @NonNull
  public final TextView tvListCancel;

  @NonNull
  public final TextView tvListTips;

  private DialogListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyListItem, @NonNull TextView tvListCancel,
      @NonNull TextView tvListTips) {
    this.rootView = rootView;
    this.rcyListItem = rcyListItem;
    this.tvListCancel = tvListCancel;
    this.tvListTips = tvListTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means bind sees the LinearLayout, not the parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is rcy_list_item, tv_list_cancel, tv_list_tips. If rcy_list_item is absent, bind
    // throws about it without checking the other two.
    missingId: {
      id = R.id.rcy_list_item;
      RecyclerView rcyListItem = ViewBindings.findChildViewById(rootView, id);
      if (rcyListItem == null) {
        break missingId;
      }

      id = R.id.tv_list_cancel;
      TextView tvListCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvListCancel == null) {
        break missingId;
      }

      id = R.id.tv_list_tips;
      TextView tvListTips = ViewBindings.findChildViewById(rootView, id);
      if (tvListTips == null) {
        break missingId;
      }

      // All three children are non-null here. The root must be a LinearLayout or the cast throws.
      return new DialogListItemBinding((LinearLayout) rootView, rcyListItem, tvListCancel,
          tvListTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
