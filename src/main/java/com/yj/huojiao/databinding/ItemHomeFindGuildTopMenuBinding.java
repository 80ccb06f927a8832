/*
 * Binds the icon and title views of the item_home_find_guild_top_menu layout, whose root is a
 * LinearLayout. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, then call bind. bind looks up the ImageView and then the TextView; the first one absent
 * ends the search, and its resource name goes into a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemHomeFindGuildTopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeMenuIcon;

  @NonNull
  public final TextView tvHomeMenuTitle;

  private ItemHomeFindGuildTopMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeMenuIcon, @NonNull TextView tvHomeMenuTitle) {
    this.rootView = rootView;
    this.ivHomeMenuIcon = ivHomeMenuIcon;
    this.tvHomeMenuTitle = tvHomeMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout params from the layout's root element may not be applied until
   * the view is added to a container.
   */
  @NonNull
  public static ItemHomeFindGuildTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFindGuildTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the layout root itself, which bind
    // expects.
    View root = inflater.inflate(R.layout.item_home_find_guild_top_menu, parent, false);
    // attachToParent true with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_home_menu_icon before tv_home_menu_title; if both are absent, only the icon's id is
   * reported.
   */
  @NonNull
  public static ItemHomeFindGuildTopMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_home_menu_icon;
      ImageView ivHomeMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_home_menu_title;
      TextView tvHomeMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMenuTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemHomeFindGuildTopMenuBinding((LinearLayout) rootView, ivHomeMenuIcon,
          tvHomeMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
