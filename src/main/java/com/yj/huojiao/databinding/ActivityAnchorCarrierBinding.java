/*
 * View binding for the carrier layout: a LinearLayout root with a FrameLayout container and a
 * TopToolbar. Inflating the layout constructs the TopToolbar, so its own init and XML attribute
 * handling have already run by the time bind finds it; bind fails with a NullPointerException
 * naming whichever of the two ids is absent.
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
import com.yj.huojiao.base.view.TopToolbar;

public final class ActivityAnchorCarrierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameAnchorCarrier;

  @NonNull
  public final TopToolbar topBarCarrier;

  private ActivityAnchorCarrierBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameAnchorCarrier, @NonNull TopToolbar topBarCarrier) {
    this.rootView = rootView;
    this.frameAnchorCarrier = frameAnchorCarrier;
    this.topBarCarrier = topBarCarrier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params only; adding to it is a separate step that requires it to be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityAnchorCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_anchor_carrier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorCarrierBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // If the frame lookup fails, the toolbar is never searched for and the error reports the
    // frame's id.
    missingId: {
      id = R.id.frame_anchor_carrier;
      FrameLayout frameAnchorCarrier = ViewBindings.findChildViewById(rootView, id);
      if (frameAnchorCarrier == null) {
        break missingId;
      }

      id = R.id.top_bar_carrier;
      TopToolbar topBarCarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarCarrier == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityAnchorCarrierBinding((LinearLayout) rootView, frameAnchorCarrier,
          topBarCarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
