/*
 * Binds the activity_anchor_my_album layout, rooted in a LinearLayout, to eleven typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up layout_state_view through
 * v_line_album in declaration order and stops at the first absent id, throwing a
 * NullPointerException that names it. It constructs the binding only when all eleven views exist.
 * Nothing here changes the views, so the visibility and content of the album controls and text
 * views are left to the code holding the binding.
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
import com.yj.huojiao.base.view.TopToolbar;
import com.yj.huojiao.view.StateViewLayout;

public final class ActivityAnchorMyAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateViewLayout layoutStateView;

  @NonNull
  public final LinearLayout lineManagerAlbum;

  @NonNull
  public final LinearLayout lineOperateAlbum;

  @NonNull
  public final LinearLayout lineUploadAlbum;

  @NonNull
  public final RecyclerView rcyAnchorCvAlbum;

  /**
   * Declared as a plain View, so bind accepts any view class under status_bar_view; being present
   * is the only requirement.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Typed as the project's TopToolbar, so the cast on assignment in bind fails with a
   * ClassCastException if top_bar_album is some other view class.
   */
  @NonNull
  public final TopToolbar topBarAlbum;

  @NonNull
  public final TextView tvAlbumPre;

  @NonNull
  public final TextView tvOperateSuccess;

  @NonNull
  public final TextView tvRcyDragTips;

  /**
   * Like statusBarView, a plain View with no type requirement beyond existing.
   */
  @NonNull
  public final View vLineAlbum;

  /**
   * Private; its only caller is bind, after each argument has passed its null check.
   */
  private ActivityAnchorMyAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull StateViewLayout layoutStateView, @NonNull LinearLayout lineManagerAlbum,
      @NonNull LinearLayout lineOperateAlbum, @NonNull LinearLayout lineUploadAlbum,
      @NonNull RecyclerView rcyAnchorCvAlbum, @NonNull View statusBarView,
      @NonNull TopToolbar topBarAlbum, @NonNull TextView tvAlbumPre,
      @NonNull TextView tvOperateSuccess, @NonNull TextView tvRcyDragTips,
      @NonNull View vLineAlbum) {
    this.rootView = rootView;
    this.layoutStateView = layoutStateView;
    this.lineManagerAlbum = lineManagerAlbum;
    this.lineOperateAlbum = lineOperateAlbum;
    this.lineUploadAlbum = lineUploadAlbum;
    this.rcyAnchorCvAlbum = rcyAnchorCvAlbum;
    this.statusBarView = statusBarView;
    this.topBarAlbum = topBarAlbum;
    this.tvAlbumPre = tvAlbumPre;
    this.tvOperateSuccess = tvOperateSuccess;
    this.tvRcyDragTips = tvRcyDragTips;
    this.vLineAlbum = vLineAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML have no container to be resolved
    // against, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. With a parent it only supplies layout parameters, and addView
    // below does the attaching, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_anchor_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorMyAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups search the descendants of rootView, so children nested inside inner layout groups
    // are found as well.
    missingId: {
      id = R.id.layout_state_view;
      StateViewLayout layoutStateView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateView == null) {
        break missingId;
      }

      id = R.id.line_manager_album;
      LinearLayout lineManagerAlbum = ViewBindings.findChildViewById(rootView, id);
      if (lineManagerAlbum == null) {
        break missingId;
      }

      id = R.id.line_operate_album;
      LinearLayout lineOperateAlbum = ViewBindings.findChildViewById(rootView, id);
      if (lineOperateAlbum == null) {
        break missingId;
      }

      id = R.id.line_upload_album;
      LinearLayout lineUploadAlbum = ViewBindings.findChildViewById(rootView, id);
      if (lineUploadAlbum == null) {
        break missingId;
      }

      id = R.id.rcy_anchor_cv_album;
      RecyclerView rcyAnchorCvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rcyAnchorCvAlbum == null) {
        break missingId;
      }

      // For example, if status_bar_view is missing, the five earlier lookups succeed, id is
      // R.id.status_bar_view at the break, and the exception message names it.
      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.top_bar_album;
      TopToolbar topBarAlbum = ViewBindings.findChildViewById(rootView, id);
      if (topBarAlbum == null) {
        break missingId;
      }

      id = R.id.tv_album_pre;
      TextView tvAlbumPre = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumPre == null) {
        break missingId;
      }

      id = R.id.tv_operate_success;
      TextView tvOperateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateSuccess == null) {
        break missingId;
      }

      id = R.id.tv_rcy_drag_tips;
      TextView tvRcyDragTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRcyDragTips == null) {
        break missingId;
      }

      id = R.id.v_line_album;
      View vLineAlbum = ViewBindings.findChildViewById(rootView, id);
      if (vLineAlbum == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout, matching the return type of getRoot.
      return new ActivityAnchorMyAlbumBinding((LinearLayout) rootView, layoutStateView,
          lineManagerAlbum, lineOperateAlbum, lineUploadAlbum, rcyAnchorCvAlbum, statusBarView,
          topBarAlbum, tvAlbumPre, tvOperateSuccess, tvRcyDragTips, vLineAlbum);
    }
    // The numeric id is converted to its resource name so the message is readable rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
