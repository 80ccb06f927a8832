/*
 * Binds the item_guild_album2 layout, a FrameLayout root holding an image, a duration label and a
 * delete icon. inflate creates the tree and delegates to bind, which requires all three children
 * to be present before a binding is built. Callers reach the children through the public fields
 * and the frame through getRoot.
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

public final class ItemGuildAlbum2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView imageIv;

  private ItemGuildAlbum2Binding(@NonNull FrameLayout rootView, @NonNull ImageView deleteIv,
      @NonNull TextView durationTv, @NonNull ImageView imageIv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.durationTv = durationTv;
    this.imageIv = imageIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuildAlbum2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuildAlbum2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The addView call below attaches it and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_guild_album2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuildAlbum2Binding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a failed search can be reported by name. Checks run in
    // the order delete_iv, duration_tv, image_iv and stop at the first absent view. If duration_tv
    // is missing, that ID is reported and image_iv is not searched.
    int id;
    missingId: {
      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a FrameLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ItemGuildAlbum2Binding((FrameLayout) rootView, deleteIv, durationTv, imageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
