/*
 * Binds the item_find_anchor_course layout, a FrameLayout root with two image children, and
 * exposes those children as fields. inflate builds the layout and hands its root to bind. bind
 * looks up both children and throws, naming the missing id, if either is absent.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemFindAnchorCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView findAnchorButton;

  @NonNull
  public final ImageView imageView;

  private ItemFindAnchorCourseBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView findAnchorButton, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.findAnchorButton = findAnchorButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindAnchorCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindAnchorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_find_anchor_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindAnchorCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The root is not exposed as a field here. Its FrameLayout cast happens only at construction,
    // so a root of another type that does contain both children fails with ClassCastException
    // after both lookups.
    missingId: {
      id = R.id.find_anchor_button;
      ImageView findAnchorButton = ViewBindings.findChildViewById(rootView, id);
      if (findAnchorButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemFindAnchorCourseBinding((FrameLayout) rootView, findAnchorButton, imageView);
    }
    // Resolves the id of the first missing child, in lookup order, to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
