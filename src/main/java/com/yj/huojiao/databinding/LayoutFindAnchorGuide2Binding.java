/*
 * Binds layout_find_anchor_guide_2, exposing its ConstraintLayout root and two ImageViews. inflate
 * builds the tree and passes it to bind. bind looks up each child by ID in a fixed order and
 * builds the binding only when all are found; otherwise it throws, naming the first missing ID.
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

public final class LayoutFindAnchorGuide2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgGuideLanguage;

  private LayoutFindAnchorGuide2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCollect, @NonNull ImageView imgGuideLanguage) {
    this.rootView = rootView;
    this.imgCollect = imgCollect;
    this.imgGuideLanguage = imgGuideLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindAnchorGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindAnchorGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that layout parameters come from parent. Attachment follows only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_find_anchor_guide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindAnchorGuide2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Any break out of this block skips the return, so the code after it runs only when a lookup
    // has failed.
    missingId: {
      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      // Example: if img_collect is found but this lookup returns null, id still holds
      // R.id.img_guide_language, and the exception message reports that name.
      id = R.id.img_guide_language;
      ImageView imgGuideLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideLanguage == null) {
        break missingId;
      }

      return new LayoutFindAnchorGuide2Binding((ConstraintLayout) rootView, imgCollect,
          imgGuideLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
