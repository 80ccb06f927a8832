/*
 * Binds layout_find_anchor_guide_3, exposing its ConstraintLayout root and one ImageView that bind
 * finds by ID. inflate creates the views and delegates to bind, so both paths share the same
 * missing-view check.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class LayoutFindAnchorGuide3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHighlightSteps32;

  private LayoutFindAnchorGuide3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHighlightSteps32) {
    this.rootView = rootView;
    this.imgHighlightSteps32 = imgHighlightSteps32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindAnchorGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindAnchorGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters during inflation. When attachToParent is true, the
    // root is added afterward and parent must not be null.
    View root = inflater.inflate(R.layout.layout_find_anchor_guide_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindAnchorGuide3Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // With a single required view, the block either returns the binding or breaks out with id set
    // to R.id.img_highlight_steps_3_2.
    missingId: {
      id = R.id.img_highlight_steps_3_2;
      ImageView imgHighlightSteps32 = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlightSteps32 == null) {
        break missingId;
      }

      return new LayoutFindAnchorGuide3Binding((ConstraintLayout) rootView, imgHighlightSteps32);
    }
    // Resolves the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
