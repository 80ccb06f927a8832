/*
 * Binds the item_anchor_my_collection layout: a LinearLayout root, a FrameLayout named
 * frameUnfavorite, and an included layout wrapped in a nested ItemAnchorSeenMeBinding. bind first
 * finds frameUnfavorite. It then finds the include's root view and hands that view to
 * ItemAnchorSeenMeBinding.bind, so the nested holder checks its own children. A failure at either
 * level surfaces as a NullPointerException naming the absent view.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemAnchorMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameUnfavorite;

  @NonNull
  public final ItemAnchorSeenMeBinding includedAnchorCollection;

  private ItemAnchorMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameUnfavorite,
      @NonNull ItemAnchorSeenMeBinding includedAnchorCollection) {
    this.rootView = rootView;
    this.frameUnfavorite = frameUnfavorite;
    this.includedAnchorCollection = includedAnchorCollection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anchor_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorMyCollectionBinding bind(@NonNull View rootView) {
    // A missing view records its ID and breaks out to the error below.
    int id;
    missingId: {
      FrameLayout frameUnfavorite = ViewBindings.findChildViewById(rootView, R.id.frame_unfavorite);
      if (frameUnfavorite == null) {
        id = R.id.frame_unfavorite;
        break missingId;
      }

      // The include tag's ID resolves to the root of the included layout, so that view can be
      // passed straight to the nested binding's bind.
      View includedAnchorCollection = ViewBindings.findChildViewById(rootView, R.id.included_anchor_collection);
      if (includedAnchorCollection == null) {
        id = R.id.included_anchor_collection;
        break missingId;
      }
      // The nested bind runs before this holder is built. If the include lacks one of its own
      // required children, the exception thrown there names that child rather than any view in
      // this layout.
      ItemAnchorSeenMeBinding binding_includedAnchorCollection = ItemAnchorSeenMeBinding.bind(includedAnchorCollection);

      // Callers reach the included views through includedAnchorCollection, which itself gives
      // access to one more nested binding.
      return new ItemAnchorMyCollectionBinding((LinearLayout) rootView, frameUnfavorite,
          binding_includedAnchorCollection);
    }
    // This is reached only when frame_unfavorite or included_anchor_collection is absent; errors
    // from the nested layout are thrown inside its own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
