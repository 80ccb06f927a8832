/*
 * Binds the fragment_notify_settings layout, a LinearLayout root with ten required descendants: a
 * ConstraintLayout, two ImageViews, a nested LinearLayout, five TextViews and a TopToolbar.
 * inflate produces the tree and hands the root to bind. bind resolves the ids one after another
 * and builds an immutable holder only when every one is found. Otherwise it throws, naming the
 * first id that failed, and the views already found are discarded.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;

public final class FragmentNotifySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conWxNotice;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imgRightArrow1;

  @NonNull
  public final LinearLayout lineOpenNotify;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TopToolbar topToolBar;

  @NonNull
  public final TextView tvGoToOpen;

  @NonNull
  public final TextView tvSettingsNotifyRecommend;

  @NonNull
  public final TextView tvWxBindState;

  private FragmentNotifySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conWxNotice, @NonNull ImageView imageView12,
      @NonNull ImageView imgRightArrow1, @NonNull LinearLayout lineOpenNotify,
      @NonNull TextView textView47, @NonNull TextView textView48, @NonNull TopToolbar topToolBar,
      @NonNull TextView tvGoToOpen, @NonNull TextView tvSettingsNotifyRecommend,
      @NonNull TextView tvWxBindState) {
    this.rootView = rootView;
    this.conWxNotice = conWxNotice;
    this.imageView12 = imageView12;
    this.imgRightArrow1 = imgRightArrow1;
    this.lineOpenNotify = lineOpenNotify;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.topToolBar = topToolBar;
    this.tvGoToOpen = tvGoToOpen;
    this.tvSettingsNotifyRecommend = tvSettingsNotifyRecommend;
    this.tvWxBindState = tvWxBindState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no container layout params, for callers that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; the parent, when non-null, contributes only layout
    // params. A true attachToParent then calls addView, so it needs a real parent.
    View root = inflater.inflate(R.layout.fragment_notify_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below writes its id here first, which lets one shared error path report exactly
    // which view was absent.
    missingId: {
      id = R.id.con_wx_notice;
      ConstraintLayout conWxNotice = ViewBindings.findChildViewById(rootView, id);
      if (conWxNotice == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.img_right_arrow1;
      ImageView imgRightArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow1 == null) {
        break missingId;
      }

      // A separate LinearLayout found below the root, not the root itself, since the lookup
      // searches beneath rootView.
      id = R.id.line_open_notify;
      LinearLayout lineOpenNotify = ViewBindings.findChildViewById(rootView, id);
      if (lineOpenNotify == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      // TopToolbar is a project view class, so a view with top_tool_bar of any other class fails
      // with ClassCastException at this assignment instead of yielding null.
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      id = R.id.tv_go_to_open;
      TextView tvGoToOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToOpen == null) {
        break missingId;
      }

      id = R.id.tv_settings_notify_recommend;
      TextView tvSettingsNotifyRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsNotifyRecommend == null) {
        break missingId;
      }

      // The last check; reaching the constructor means all ten earlier lookups succeeded in this
      // order.
      id = R.id.tv_wx_bind_state;
      TextView tvWxBindState = ViewBindings.findChildViewById(rootView, id);
      if (tvWxBindState == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top element is not a LinearLayout throws
      // ClassCastException here even though every child was found.
      return new FragmentNotifySettingsBinding((LinearLayout) rootView, conWxNotice, imageView12,
          imgRightArrow1, lineOpenNotify, textView47, textView48, topToolBar, tvGoToOpen,
          tvSettingsNotifyRecommend, tvWxBindState);
    }
    // For example, if only tv_go_to_open is absent, the seven lookups before it succeed, this line
    // names tv_go_to_open, and the last two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
