/*
 * Holds typed references to the dialog_bottom_scout_more layout: a LinearLayout root and three
 * TextViews. Both inflate overloads end in bind, which can also be called directly on a view that
 * is already inflated. bind looks up each child id in turn and builds the holder only when all
 * three are found. Otherwise it throws, naming the first id it could not find.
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

/**
 * ViewBinding
 */
public final class DialogBottomScoutMoreBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout and handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMoreCancel;

  @NonNull
  public final TextView tvMoreReport;

  @NonNull
  public final TextView tvMoreShare;

  private DialogBottomScoutMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMoreCancel, @NonNull TextView tvMoreReport,
      @NonNull TextView tvMoreShare) {
    this.rootView = rootView;
    this.tvMoreCancel = tvMoreCancel;
    this.tvMoreReport = tvMoreReport;
    this.tvMoreShare = tvMoreShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomScoutMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomScoutMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent only supplies layout params here. Attaching happens below, and passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_scout_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomScoutMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that after a break it still holds the id that was
    // missing. For example, if tv_more_cancel is found but tv_more_report is not, the message
    // names tv_more_report and tv_more_share is never looked up.
    missingId: {
      id = R.id.tv_more_cancel;
      TextView tvMoreCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreCancel == null) {
        break missingId;
      }

      id = R.id.tv_more_report;
      TextView tvMoreReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreReport == null) {
        break missingId;
      }

      id = R.id.tv_more_share;
      TextView tvMoreShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreShare == null) {
        break missingId;
      }

      return new DialogBottomScoutMoreBinding((LinearLayout) rootView, tvMoreCancel, tvMoreReport,
          tvMoreShare);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
