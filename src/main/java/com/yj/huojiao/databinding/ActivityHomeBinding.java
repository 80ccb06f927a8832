/*
 * Holds typed references to the child views of the activity_home layout: a ViewPager2, image and
 * text views numbered 1 to 4, numbered containers, a second LinearLayout and an unread-count text
 * view. inflate produces the view tree, and bind resolves all fifteen children by id before it
 * constructs the holder. getRoot returns the LinearLayout root, which is the view to install on
 * screen. The fields point only into that one tree, so re-inflating the layout needs a new holder.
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
import androidx.viewpager2.widget.ViewPager2;

import com.yj.huojiao.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container 2 is a ConstraintLayout, while containers 1, 3 and 4 are LinearLayouts. Code that
   * handles the four containers alike must use a common supertype such as View or ViewGroup.
   */
  @NonNull
  public final ConstraintLayout consTab2;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final LinearLayout lineTab1;

  @NonNull
  public final LinearLayout lineTab3;

  @NonNull
  public final LinearLayout lineTab4;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  /**
   * Declared as a plain TextView, so any count shown here has to be set as text by the caller.
   */
  @NonNull
  public final TextView unreadMessageCount;

  /**
   * Looked up last in bind, so if this view and an earlier one are both absent, the error reports
   * the earlier one.
   */
  @NonNull
  public final ViewPager2 vpHome;

  /**
   * The parameters follow the lookup order in bind. Four ImageViews and five TextViews share
   * types, so swapping two of those arguments would still compile but would wire fields to the
   * wrong views.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consTab2, @NonNull ImageView ivTab1, @NonNull ImageView ivTab2,
      @NonNull ImageView ivTab3, @NonNull ImageView ivTab4, @NonNull LinearLayout lineTab1,
      @NonNull LinearLayout lineTab3, @NonNull LinearLayout lineTab4,
      @NonNull LinearLayout linearLayout2, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull TextView unreadMessageCount,
      @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.consTab2 = consTab2;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.lineTab1 = lineTab1;
    this.lineTab3 = lineTab3;
    this.lineTab4 = lineTab4;
    this.linearLayout2 = linearLayout2;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.unreadMessageCount = unreadMessageCount;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters; attaching is done by hand below.
    // That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The fifteen lookups run in the listed order and stop at the first miss. For example, if only
    // iv_tab_3 and vp_home were absent, id would hold iv_tab_3 when the block is left, and the
    // exception would name iv_tab_3 alone.
    missingId: {
      id = R.id.cons_tab_2;
      ConstraintLayout consTab2 = ViewBindings.findChildViewById(rootView, id);
      if (consTab2 == null) {
        break missingId;
      }

      id = R.id.iv_tab_1;
      ImageView ivTab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab_2;
      ImageView ivTab2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.iv_tab_3;
      ImageView ivTab3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.iv_tab_4;
      ImageView ivTab4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab4 == null) {
        break missingId;
      }

      id = R.id.line_tab_1;
      LinearLayout lineTab1 = ViewBindings.findChildViewById(rootView, id);
      if (lineTab1 == null) {
        break missingId;
      }

      id = R.id.line_tab_3;
      LinearLayout lineTab3 = ViewBindings.findChildViewById(rootView, id);
      if (lineTab3 == null) {
        break missingId;
      }

      id = R.id.line_tab_4;
      LinearLayout lineTab4 = ViewBindings.findChildViewById(rootView, id);
      if (lineTab4 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.unread_message_count;
      TextView unreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageCount == null) {
        break missingId;
      }

      id = R.id.vp_home;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout; any other root type throws
      // ClassCastException here.
      return new ActivityHomeBinding((LinearLayout) rootView, consTab2, ivTab1, ivTab2, ivTab3,
          ivTab4, lineTab1, lineTab3, lineTab4, linearLayout2, tvTab1, tvTab2, tvTab3, tvTab4,
          unreadMessageCount, vpHome);
    }
    // Converts the id left by the break into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
