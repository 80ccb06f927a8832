/*
 * Binds the activity_scouting_stationed layout: a ConstraintLayout root with one FrameLayout
 * child. inflate builds the tree and defers to bind, which finds that child by id and wraps both
 * views, or throws if the child is absent.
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

public final class ActivityScoutingStationedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameScoutContainer;

  private ActivityScoutingStationedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameScoutContainer) {
    this.rootView = rootView;
    this.frameScoutContainer = frameScoutContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoutingStationedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoutingStationedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters at this point. Attaching happens on the
    // next lines, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scouting_stationed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoutingStationedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.frame_scout_container;
      FrameLayout frameScoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameScoutContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A differently typed root throws
      // ClassCastException rather than the missing-view exception below.
      return new ActivityScoutingStationedBinding((ConstraintLayout) rootView, frameScoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
