/*
 * Binds the activity_scout_main layout, whose LinearLayout root holds a toolbar, a state layout, a
 * flow layout, image and text views, a frame and a scrolling container. inflate builds the tree
 * and delegates to bind. bind finds all ten children by id in declaration order, then either
 * returns a fully populated instance or throws. Because the private constructor is only called
 * after every check passes, no field is ever null once the object exists.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.view.FlowLayout;
import com.yj.huojiao.view.StateViewLayout;

public final class ActivityScoutMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowScoutTag;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final ImageView ivRz;

  @NonNull
  public final ImageView ivScoutAvatar;

  @NonNull
  public final StateViewLayout layoutStateView;

  /**
   * The field named recyclerView holds a NestedScrollView, as found under R.id.recyclerView, so
   * code using it gets a scroll container, not a RecyclerView.
   */
  @NonNull
  public final NestedScrollView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEditAvatar;

  @NonNull
  public final TextView tvScoutName;

  /**
   * Reachable only through bind, which passes the views in field order after checking each one for
   * null.
   */
  private ActivityScoutMainBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowScoutTag, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivEditName, @NonNull ImageView ivRz, @NonNull ImageView ivScoutAvatar,
      @NonNull StateViewLayout layoutStateView, @NonNull NestedScrollView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView tvEditAvatar, @NonNull TextView tvScoutName) {
    this.rootView = rootView;
    this.flowScoutTag = flowScoutTag;
    this.frameLayout = frameLayout;
    this.ivEditName = ivEditName;
    this.ivRz = ivRz;
    this.ivScoutAvatar = ivScoutAvatar;
    this.layoutStateView = layoutStateView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvEditAvatar = tvEditAvatar;
    this.tvScoutName = tvScoutName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here, and attaching is done separately
    // below. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_scout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoutMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step assigns id first and then looks the view up beneath rootView. A null result jumps
    // past the return to the error path, so the first absent id in this sequence is the one named.
    missingId: {
      id = R.id.flow_scout_tag;
      FlowLayout flowScoutTag = ViewBindings.findChildViewById(rootView, id);
      if (flowScoutTag == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_edit_name;
      ImageView ivEditName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditName == null) {
        break missingId;
      }

      id = R.id.iv_rz;
      ImageView ivRz = ViewBindings.findChildViewById(rootView, id);
      if (ivRz == null) {
        break missingId;
      }

      id = R.id.iv_scout_avatar;
      ImageView ivScoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivScoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_state_view;
      StateViewLayout layoutStateView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById is generic, so the NestedScrollView type is enforced by the cast at this
      // assignment. A view with this id but another type throws ClassCastException instead of
      // breaking out.
      NestedScrollView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_edit_avatar;
      TextView tvEditAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAvatar == null) {
        break missingId;
      }

      id = R.id.tv_scout_name;
      TextView tvScoutName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoutName == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a view whose
      // root has a different type.
      return new ActivityScoutMainBinding((LinearLayout) rootView, flowScoutTag, frameLayout,
          ivEditName, ivRz, ivScoutAvatar, layoutStateView, recyclerView, toolbar, tvEditAvatar,
          tvScoutName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
