/*
 * Binds the item_anchor_album layout: a FrameLayout root holding two ImageViews, ivAlbumImg and
 * ivDeleteAlbum, and the TextView tvVideoTime, all exposed as final fields. Inflation always goes
 * through bind. bind resolves the three children in order and throws, naming the first missing id,
 * so a binding it returns never holds a null view.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemAnchorAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAlbumImg;

  @NonNull
  public final ImageView ivDeleteAlbum;

  @NonNull
  public final TextView tvVideoTime;

  private ItemAnchorAlbumBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAlbumImg,
      @NonNull ImageView ivDeleteAlbum, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.ivAlbumImg = ivAlbumImg;
    this.ivDeleteAlbum = ivDeleteAlbum;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below so the
    // decision stays with the caller.
    View root = inflater.inflate(R.layout.item_anchor_album, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorAlbumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in declaration order, so if several views are missing, the exception names
    // the album image before the delete icon or the time label.
    missingId: {
      id = R.id.iv_album_img;
      ImageView ivAlbumImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumImg == null) {
        break missingId;
      }

      id = R.id.iv_delete_album;
      ImageView ivDeleteAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAlbum == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ItemAnchorAlbumBinding((FrameLayout) rootView, ivAlbumImg, ivDeleteAlbum,
          tvVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
