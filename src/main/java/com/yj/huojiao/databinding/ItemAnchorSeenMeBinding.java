/*
 * Binds the item_anchor_seen_me layout: a LinearLayout root, two TextViews, tvEndTips and
 * tvSeenTime, and an included layout wrapped in an ItemHomeFindGuildBinding. bind first finds the
 * include's root and binds it. It then looks up the two text views, throwing at the first missing
 * ID. ItemAnchorMyCollectionBinding calls this bind on its own included view, so a failure here
 * can surface while that outer layout is being bound.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemAnchorSeenMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested holder rather than a view; the included layout's root and children are
   * reached through its own fields.
   */
  @NonNull
  public final ItemHomeFindGuildBinding includedCvInfo;

  @NonNull
  public final TextView tvEndTips;

  @NonNull
  public final TextView tvSeenTime;

  private ItemAnchorSeenMeBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHomeFindGuildBinding includedCvInfo, @NonNull TextView tvEndTips,
      @NonNull TextView tvSeenTime) {
    this.rootView = rootView;
    this.includedCvInfo = includedCvInfo;
    this.tvEndTips = tvEndTips;
    this.tvSeenTime = tvSeenTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorSeenMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorSeenMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_anchor_seen_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorSeenMeBinding bind(@NonNull View rootView) {
    // A missing view records its ID and breaks out to the error below.
    int id;
    missingId: {
      // The included layout is checked first, so if it is absent, the error names
      // included_cv_info, even when the two text views are missing too.
      View includedCvInfo = ViewBindings.findChildViewById(rootView, R.id.included_cv_info);
      if (includedCvInfo == null) {
        id = R.id.included_cv_info;
        break missingId;
      }
      // The nested bind runs before tv_end_tips and tv_seen_time are looked up, so anything that
      // call throws comes ahead of the checks for those two views.
      ItemHomeFindGuildBinding binding_includedCvInfo = ItemHomeFindGuildBinding.bind(includedCvInfo);

      TextView tvEndTips = ViewBindings.findChildViewById(rootView, R.id.tv_end_tips);
      if (tvEndTips == null) {
        id = R.id.tv_end_tips;
        break missingId;
      }

      TextView tvSeenTime = ViewBindings.findChildViewById(rootView, R.id.tv_seen_time);
      if (tvSeenTime == null) {
        id = R.id.tv_seen_time;
        break missingId;
      }

      // The holder keeps the nested binding object, not the bare include view, so the included
      // layout's children are already resolved when callers use it.
      return new ItemAnchorSeenMeBinding((LinearLayout) rootView, binding_includedCvInfo, tvEndTips,
          tvSeenTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
