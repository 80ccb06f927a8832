/*
 * View binding for the album preview layout, whose root is a FrameLayout holding a back image, two
 * text views and a ViewPager2. Inflation and bind share one path: every child is looked up by id,
 * and a missing one raises a NullPointerException with that id's resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.yj.huojiao.R;

public final class ActivityAnchorAblumPreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAlbumPre;

  @NonNull
  public final TextView tvPrePosition;

  @NonNull
  public final ViewPager2 vpPre;

  private ActivityAnchorAblumPreBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvAlbumPre, @NonNull TextView tvPrePosition, @NonNull ViewPager2 vpPre) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAlbumPre = tvAlbumPre;
    this.tvPrePosition = tvPrePosition;
    this.vpPre = vpPre;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorAblumPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails at addView; the inflater call itself never
   * attaches.
   */
  @NonNull
  public static ActivityAnchorAblumPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_anchor_ablum_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorAblumPreBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null, with id left on that view, so the error below names the
    // earliest missing child in this order.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_album_pre;
      TextView tvAlbumPre = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumPre == null) {
        break missingId;
      }

      id = R.id.tv_pre_position;
      TextView tvPrePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePosition == null) {
        break missingId;
      }

      id = R.id.vp_pre;
      ViewPager2 vpPre = ViewBindings.findChildViewById(rootView, id);
      if (vpPre == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if bind is given some other view
      // type.
      return new ActivityAnchorAblumPreBinding((FrameLayout) rootView, ivBack, tvAlbumPre,
          tvPrePosition, vpPre);
    }
    // The failing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
