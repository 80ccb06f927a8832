/*
 * Binds three TextViews of the item_my_earnings_list layout under a ConstraintLayout root, giving
 * callers typed access without their own id lookups. The inflate overloads inflate without
 * attaching, optionally add the root to the parent, and then call bind. bind finds the amount,
 * time and source title views in that order, and any one absent ends the search with a
 * NullPointerException naming its id.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemMyEarningsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRecordAmount;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvSourceTitle;

  private ItemMyEarningsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRecordAmount, @NonNull TextView tvRecordTime,
      @NonNull TextView tvSourceTitle) {
    this.rootView = rootView;
    this.tvRecordAmount = tvRecordAmount;
    this.tvRecordTime = tvRecordTime;
    this.tvSourceTitle = tvSourceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params from the layout's root element may not apply until the view is
   * placed in a container.
   */
  @NonNull
  public static ItemMyEarningsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyEarningsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, so the View returned is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.item_my_earnings_list, parent, false);
    // Adding the root to a null parent fails here, so a parent is required when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_record_amount exists but tv_record_time does not, id holds R.id.tv_record_time
   * at the break and tv_source_title is never looked up.
   */
  @NonNull
  public static ItemMyEarningsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.tv_record_amount;
      TextView tvRecordAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAmount == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_source_title;
      TextView tvSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemMyEarningsListBinding((ConstraintLayout) rootView, tvRecordAmount, tvRecordTime,
          tvSourceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
