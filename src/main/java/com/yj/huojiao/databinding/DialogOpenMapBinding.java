/*
 * Binds dialog_open_map to four TextViews found beneath a LinearLayout root, checked by bind in
 * field order starting with tv_more_cancel. inflate creates the view tree and passes its root to
 * bind. A binding is returned only when all four ids resolve; otherwise the first missing one is
 * named in a NullPointerException.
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

public final class DialogOpenMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoreCancel;

  @NonNull
  public final TextView tvOpenBaiduMap;

  @NonNull
  public final TextView tvOpenMinimap;

  @NonNull
  public final TextView tvOpenTencentMap;

  /**
   * Private, so it is reached only from bind, after each of the four views is found.
   */
  private DialogOpenMapBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMoreCancel,
      @NonNull TextView tvOpenBaiduMap, @NonNull TextView tvOpenMinimap,
      @NonNull TextView tvOpenTencentMap) {
    this.rootView = rootView;
    this.tvMoreCancel = tvMoreCancel;
    this.tvOpenBaiduMap = tvOpenBaiduMap;
    this.tvOpenMinimap = tvOpenMinimap;
    this.tvOpenTencentMap = tvOpenTencentMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root rather than the parent, so bind receives
    // the right view.
    View root = inflater.inflate(R.layout.dialog_open_map, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenMapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_more_cancel;
      // Each lookup casts to TextView, so a differently typed view with the same id throws
      // ClassCastException.
      TextView tvMoreCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCancel == null) {
        break missingId;
      }

      id = R.id.tv_open_baidu_map;
      TextView tvOpenBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBaiduMap == null) {
        break missingId;
      }

      id = R.id.tv_open_minimap;
      TextView tvOpenMinimap = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenMinimap == null) {
        break missingId;
      }

      id = R.id.tv_open_tencent_map;
      TextView tvOpenTencentMap = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTencentMap == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a LinearLayout.
      return new DialogOpenMapBinding((LinearLayout) rootView, tvMoreCancel, tvOpenBaiduMap,
          tvOpenMinimap, tvOpenTencentMap);
    }
    // For example, with only tv_more_cancel present, the message names the second id checked, and
    // the last two are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
