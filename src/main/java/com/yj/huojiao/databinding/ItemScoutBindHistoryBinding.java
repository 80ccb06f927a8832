/*
 * Binds the item_scout_bind_history layout: a ConstraintLayout root holding an ImageFilterView,
 * two TextViews and a plain View line. The inflate overloads build the tree and pass its root to
 * bind. bind resolves the ids in a fixed order and builds the immutable holder only when all are
 * present, or throws a NullPointerException naming the first id it could not find.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemScoutBindHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageFilterView comes from the ConstraintLayout utils package, so that library must be on the
   * classpath for this layout.
   */
  @NonNull
  public final ImageFilterView ivHistoryScoutAvatar;

  @NonNull
  public final TextView tvHistoryScoutName;

  @NonNull
  public final TextView tvHistoryTimeRang;

  /**
   * Declared as View, so any view class with this id is accepted.
   */
  @NonNull
  public final View vBottomLine;

  private ItemScoutBindHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivHistoryScoutAvatar, @NonNull TextView tvHistoryScoutName,
      @NonNull TextView tvHistoryTimeRang, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.ivHistoryScoutAvatar = ivHistoryScoutAvatar;
    this.tvHistoryScoutName = tvHistoryScoutName;
    this.tvHistoryTimeRang = tvHistoryTimeRang;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoutBindHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoutBindHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed false so that the returned view is this layout's root; any attaching happens
    // on the next lines.
    View root = inflater.inflate(R.layout.item_scout_bind_history, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoutBindHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception below.
    int id;
    missingId: {
      id = R.id.iv_history_scout_avatar;
      // A view with this id that is not an ImageFilterView throws ClassCastException here rather
      // than taking the missing-view path.
      ImageFilterView ivHistoryScoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryScoutAvatar == null) {
        break missingId;
      }

      id = R.id.tv_history_scout_name;
      TextView tvHistoryScoutName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryScoutName == null) {
        break missingId;
      }

      id = R.id.tv_history_time_rang;
      TextView tvHistoryTimeRang = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTimeRang == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the root to be a ConstraintLayout.
      return new ItemScoutBindHistoryBinding((ConstraintLayout) rootView, ivHistoryScoutAvatar,
          tvHistoryScoutName, tvHistoryTimeRang, vBottomLine);
    }
    // id keeps the failed lookup's value. For example, an absent tv_history_time_rang is named in
    // the message, and v_bottom_line is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
