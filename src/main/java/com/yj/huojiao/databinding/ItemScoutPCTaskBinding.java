/*
 * Holds typed references to five required views of layout item_scout_p_c_task under a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind checks the ids in a fixed order and
 * either returns a complete binding or throws on the first id it cannot find.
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

public final class ItemScoutPCTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a LinearLayout child, separate from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout lineScoutPlan;

  @NonNull
  public final TextView tvTaskInvite;

  @NonNull
  public final TextView tvTaskSigning;

  @NonNull
  public final TextView tvToDeliver;

  @NonNull
  public final TextView tvToInvite;

  private ItemScoutPCTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineScoutPlan, @NonNull TextView tvTaskInvite,
      @NonNull TextView tvTaskSigning, @NonNull TextView tvToDeliver, @NonNull TextView tvToInvite) {
    this.rootView = rootView;
    this.lineScoutPlan = lineScoutPlan;
    this.tvTaskInvite = tvTaskInvite;
    this.tvTaskSigning = tvTaskSigning;
    this.tvToDeliver = tvToDeliver;
    this.tvToInvite = tvToInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoutPCTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoutPCTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view the new root while still
    // sizing its layout params for parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scout_p_c_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoutPCTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Each failed check breaks straight to the error below, so later ids are never looked up once
    // one is missing.
    missingId: {
      id = R.id.line_scout_plan;
      LinearLayout lineScoutPlan = ViewBindings.findChildViewById(rootView, id);
      if (lineScoutPlan == null) {
        break missingId;
      }

      id = R.id.tv_task_invite;
      TextView tvTaskInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInvite == null) {
        break missingId;
      }

      id = R.id.tv_task_signing;
      TextView tvTaskSigning = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSigning == null) {
        break missingId;
      }

      id = R.id.tv_to_deliver;
      TextView tvToDeliver = ViewBindings.findChildViewById(rootView, id);
      if (tvToDeliver == null) {
        break missingId;
      }

      id = R.id.tv_to_invite;
      TextView tvToInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvToInvite == null) {
        break missingId;
      }

      return new ItemScoutPCTaskBinding((LinearLayout) rootView, lineScoutPlan, tvTaskInvite,
          tvTaskSigning, tvToDeliver, tvToInvite);
    }
    // For example, with tv_task_signing absent the block exits after its third lookup, id holds
    // R.id.tv_task_signing, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
