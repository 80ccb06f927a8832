/*
 * Inflates and binds the introduce section: a ConstraintLayout root with an ImageView and two
 * TextViews. inflate turns the layout into views and calls bind. bind checks the three ids in
 * order, throws for the first absent one, and otherwise returns a binding that stores the views as
 * final fields.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class IncludeAnchorCvIntroduceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields are final and set once by the constructor, so they point at the same views for
   * the binding's whole life.
   */
  @NonNull
  public final ImageView ivArrowIntroduce;

  @NonNull
  public final TextView tvIntroduceContent;

  @NonNull
  public final TextView tvTitleIntroduce;

  private IncludeAnchorCvIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowIntroduce, @NonNull TextView tvIntroduceContent,
      @NonNull TextView tvTitleIntroduce) {
    this.rootView = rootView;
    this.ivArrowIntroduce = ivArrowIntroduce;
    this.tvIntroduceContent = tvIntroduceContent;
    this.tvTitleIntroduce = tvTitleIntroduce;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAnchorCvIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAnchorCvIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is fixed to false; attaching, if asked for, happens through
    // addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.include_anchor_cv_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAnchorCvIntroduceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_arrow_introduce;
      // Returns null when no view under rootView has this id, which is the only case that breaks
      // out.
      ImageView ivArrowIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_introduce_content;
      TextView tvIntroduceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceContent == null) {
        break missingId;
      }

      id = R.id.tv_title_introduce;
      TextView tvTitleIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIntroduce == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned views.
      return new IncludeAnchorCvIntroduceBinding((ConstraintLayout) rootView, ivArrowIntroduce,
          tvIntroduceContent, tvTitleIntroduce);
    }
    // With tv_introduce_content missing, id is R.id.tv_introduce_content here and
    // tv_title_introduce was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
