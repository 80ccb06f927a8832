/*
 * Binds the include_scout_p_c_anchor_manager layout to typed fields: a LinearLayout root holding
 * the TextViews tvAddNewCv and tvInviteAnchor. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order, then either builds the immutable binding or throws, naming
 * the first id it could not find. Callers keep the returned object and reach the views through its
 * final fields.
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

public final class IncludeScoutPCAnchorManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddNewCv;

  @NonNull
  public final TextView tvInviteAnchor;

  private IncludeScoutPCAnchorManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddNewCv, @NonNull TextView tvInviteAnchor) {
    this.rootView = rootView;
    this.tvAddNewCv = tvAddNewCv;
    this.tvInviteAnchor = tvInviteAnchor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScoutPCAnchorManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScoutPCAnchorManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when a parent is given, so the parent
    // only supplies layout params; the add happens below when requested.
    View root = inflater.inflate(R.layout.include_scout_p_c_anchor_manager, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScoutPCAnchorManagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw with id still set to that view.
    missingId: {
      id = R.id.tv_add_new_cv;
      TextView tvAddNewCv = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewCv == null) {
        break missingId;
      }

      id = R.id.tv_invite_anchor;
      TextView tvInviteAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAnchor == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new IncludeScoutPCAnchorManagerBinding((LinearLayout) rootView, tvAddNewCv,
          tvInviteAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
