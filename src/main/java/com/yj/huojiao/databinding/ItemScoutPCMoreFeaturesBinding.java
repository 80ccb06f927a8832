/*
 * Holds typed references to the six required views of layout item_scout_p_c_more_features, rooted
 * in a LinearLayout. inflate builds the tree and delegates to bind, which resolves each id in
 * declaration order. It throws a NullPointerException naming the first id not found, so a returned
 * binding never has a null field.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemScoutPCMoreFeaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imageView8 and textView23 keep the ids' own names, so they map one to one onto R.id.imageView8
   * and R.id.textView23.
   */
  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final RecyclerView rcyPcOtherFun;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvXyReport;

  @NonNull
  public final TextView tvXyRl;

  @NonNull
  public final TextView tvXyYyzz;

  private ItemScoutPCMoreFeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView8, @NonNull RecyclerView rcyPcOtherFun,
      @NonNull TextView textView23, @NonNull TextView tvXyReport, @NonNull TextView tvXyRl,
      @NonNull TextView tvXyYyzz) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.rcyPcOtherFun = rcyPcOtherFun;
    this.textView23 = textView23;
    this.tvXyReport = tvXyReport;
    this.tvXyRl = tvXyRl;
    this.tvXyYyzz = tvXyYyzz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoutPCMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoutPCMoreFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand rather than by passing true, which would make inflate return the
    // parent instead. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_scout_p_c_more_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoutPCMoreFeaturesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.imageView8;
      // Lookups search only below rootView, so an id placed on the root element itself would not
      // be found and would be reported as missing.
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.rcy_pc_other_fun;
      RecyclerView rcyPcOtherFun = ViewBindings.findChildViewById(rootView, id);
      if (rcyPcOtherFun == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv_xy_report;
      TextView tvXyReport = ViewBindings.findChildViewById(rootView, id);
      if (tvXyReport == null) {
        break missingId;
      }

      id = R.id.tv_xy_rl;
      TextView tvXyRl = ViewBindings.findChildViewById(rootView, id);
      if (tvXyRl == null) {
        break missingId;
      }

      id = R.id.tv_xy_yyzz;
      TextView tvXyYyzz = ViewBindings.findChildViewById(rootView, id);
      if (tvXyYyzz == null) {
        break missingId;
      }

      // This line is reached only when none of the six checks broke out; the cast assumes the
      // layout root is a LinearLayout.
      return new ItemScoutPCMoreFeaturesBinding((LinearLayout) rootView, imageView8, rcyPcOtherFun,
          textView23, tvXyReport, tvXyRl, tvXyYyzz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
