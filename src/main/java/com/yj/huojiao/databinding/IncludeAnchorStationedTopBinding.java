/*
 * Binds the views of include_anchor_stationed_top directly onto a container the caller supplies.
 * The layout is inflated into parent, and parent itself becomes the binding's root. bind then
 * finds a back icon and three TextViews among parent's children by id, throwing a
 * NullPointerException that names the first missing one. Because the root is whatever view was
 * passed in, it is typed only as View, and there is no inflate overload without a parent.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class IncludeAnchorStationedTopBinding implements ViewBinding {
  /**
   * A plain View because it is the caller's container, not a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvJumpOver;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private IncludeAnchorStationedTopBinding(@NonNull View rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvJumpOver, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvJumpOver = tvJumpOver;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAnchorStationedTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at runtime; a null parent fails here
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views end up inside parent.
    inflater.inflate(R.layout.include_anchor_stationed_top, parent);
    // Binding against parent means lookups search all of parent's children, so a view already in
    // parent with one of these ids may be found first.
    return bind(parent);
  }

  @NonNull
  public static IncludeAnchorStationedTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_jump_over;
      TextView tvJumpOver = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpOver == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeAnchorStationedTopBinding(rootView, ivBack, tvJumpOver, tvSubtitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
