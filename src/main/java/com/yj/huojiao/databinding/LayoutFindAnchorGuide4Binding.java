/*
 * Binds layout_find_anchor_guide_4, giving typed access to its ConstraintLayout root and two
 * ImageViews. bind checks img_list before img_top and constructs the binding only when both exist.
 * inflate creates the view tree and reuses bind.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class LayoutFindAnchorGuide4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgList;

  @NonNull
  public final ImageView imgTop;

  private LayoutFindAnchorGuide4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgList, @NonNull ImageView imgTop) {
    this.rootView = rootView;
    this.imgList = imgList;
    this.imgTop = imgTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindAnchorGuide4Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so it carries no parent-supplied layout parameters until
    // it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindAnchorGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach the root. Attaching happens next, only on
    // request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_find_anchor_guide_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindAnchorGuide4Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // img_list is checked before img_top and the block stops at the first null, so if both are
    // missing only img_list is reported.
    missingId: {
      id = R.id.img_list;
      ImageView imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      return new LayoutFindAnchorGuide4Binding((ConstraintLayout) rootView, imgList, imgTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
