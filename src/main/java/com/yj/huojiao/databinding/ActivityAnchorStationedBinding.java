/*
 * Wraps the activity_anchor_stationed layout: a ConstraintLayout root with one required
 * FrameLayout, frame_stationed_container. inflate hands the tree to bind, which either returns the
 * binding or throws a NullPointerException naming that id if it is absent.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ActivityAnchorStationedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child bind requires; with no other lookups, it is the only id that can appear in the
   * exception message.
   */
  @NonNull
  public final FrameLayout frameStationedContainer;

  private ActivityAnchorStationedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameStationedContainer) {
    this.rootView = rootView;
    this.frameStationedContainer = frameStationedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorStationedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorStationedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_anchor_stationed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorStationedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frame_stationed_container;
      FrameLayout frameStationedContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameStationedContainer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, matching the return type of
      // getRoot.
      return new ActivityAnchorStationedBinding((ConstraintLayout) rootView,
          frameStationedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
