/*
 * Wraps the item_guild_album layout, whose root is a single ImageFilterView exposed as
 * itemGuildAlbumIv. The root and that field are the same object.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.yj.huojiao.R;

public final class ItemGuildAlbumBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView rootView;

  @NonNull
  public final ImageFilterView itemGuildAlbumIv;

  private ItemGuildAlbumBinding(@NonNull ImageFilterView rootView,
      @NonNull ImageFilterView itemGuildAlbumIv) {
    this.rootView = rootView;
    this.itemGuildAlbumIv = itemGuildAlbumIv;
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuildAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuildAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only shapes the layout params. Attaching is done by addView,
    // so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_guild_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuildAlbumBinding bind(@NonNull View rootView) {
    // This explicit check gives a null root a NullPointerException naming rootView before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageFilterView itemGuildAlbumIv = (ImageFilterView) rootView;

    return new ItemGuildAlbumBinding((ImageFilterView) rootView, itemGuildAlbumIv);
  }
}
