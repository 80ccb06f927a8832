/*
 * Inflates or wraps the item_scout_p_c_anchor layout and exposes its ConstraintLayout root, five
 * typed child views and a nested binding for an included layout. The inflate overloads delegate to
 * bind, which finds each child by id in order. For the include it wraps the found view with
 * IncludeScoutPCAnchorManagerBinding.bind, and any missing id ends in a NullPointerException
 * naming that resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemScoutPCAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Holds the nested binding object rather than a View. Callers reach the included layout's
   * children through this field, and its root through the nested binding.
   */
  @NonNull
  public final IncludeScoutPCAnchorManagerBinding includedScoutCv;

  @NonNull
  public final ImageView ivToAnchorManager;

  @NonNull
  public final RecyclerView rcyScoutPCAnchor;

  @NonNull
  public final TextView tvScoutAnchorNum;

  @NonNull
  public final View view5;

  private ItemScoutPCAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull IncludeScoutPCAnchorManagerBinding includedScoutCv,
      @NonNull ImageView ivToAnchorManager, @NonNull RecyclerView rcyScoutPCAnchor,
      @NonNull TextView tvScoutAnchorNum, @NonNull View view5) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.includedScoutCv = includedScoutCv;
    this.ivToAnchorManager = ivToAnchorManager;
    this.rcyScoutPCAnchor = rcyScoutPCAnchor;
    this.tvScoutAnchorNum = tvScoutAnchorNum;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoutPCAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoutPCAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root for bind. When
    // attachToParent is true, addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scout_p_c_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoutPCAnchorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Before each search, id is set to the view being looked up, so a break reports exactly that
    // view; the first missing id in this order wins.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.included_scout_cv;
      View includedScoutCv = ViewBindings.findChildViewById(rootView, id);
      if (includedScoutCv == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown while binding the included view
      // surfaces ahead of a missing iv_to_anchor_manager, rcy_scout_p_c_anchor,
      // tv_scout_anchor_num or view5.
      IncludeScoutPCAnchorManagerBinding binding_includedScoutCv = IncludeScoutPCAnchorManagerBinding.bind(includedScoutCv);

      id = R.id.iv_to_anchor_manager;
      ImageView ivToAnchorManager = ViewBindings.findChildViewById(rootView, id);
      if (ivToAnchorManager == null) {
        break missingId;
      }

      id = R.id.rcy_scout_p_c_anchor;
      RecyclerView rcyScoutPCAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rcyScoutPCAnchor == null) {
        break missingId;
      }

      id = R.id.tv_scout_anchor_num;
      TextView tvScoutAnchorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScoutAnchorNum == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Built only once all six lookups succeed. The cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new ItemScoutPCAnchorBinding((ConstraintLayout) rootView, clTitle,
          binding_includedScoutCv, ivToAnchorManager, rcyScoutPCAnchor, tvScoutAnchorNum, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
