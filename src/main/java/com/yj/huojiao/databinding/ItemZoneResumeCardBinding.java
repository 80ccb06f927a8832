/*
 * Binds the item_zone_resume_card layout: a ConstraintLayout root with two ImageFilterView covers,
 * coverIv and coverIvBg, and an ImageView topChooseTagIv. Each inflate overload inflates the
 * layout and forwards its root to bind. bind resolves the three children in a fixed order and
 * builds the binding only when every one is present.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemZoneResumeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView coverIv;

  @NonNull
  public final ImageFilterView coverIvBg;

  @NonNull
  public final ImageView topChooseTagIv;

  private ItemZoneResumeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView coverIv, @NonNull ImageFilterView coverIvBg,
      @NonNull ImageView topChooseTagIv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.coverIvBg = coverIvBg;
    this.topChooseTagIv = topChooseTagIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneResumeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneResumeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout root as the return value while
    // using parent's layout params. The manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zone_resume_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneResumeCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still set to
    // that lookup's id. If only top_choose_tag_iv is missing, the message names top_choose_tag_iv
    // after both covers were found.
    missingId: {
      id = R.id.cover_iv;
      ImageFilterView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.cover_iv_bg;
      ImageFilterView coverIvBg = ViewBindings.findChildViewById(rootView, id);
      if (coverIvBg == null) {
        break missingId;
      }

      id = R.id.top_choose_tag_iv;
      ImageView topChooseTagIv = ViewBindings.findChildViewById(rootView, id);
      if (topChooseTagIv == null) {
        break missingId;
      }

      return new ItemZoneResumeCardBinding((ConstraintLayout) rootView, coverIv, coverIvBg,
          topChooseTagIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
