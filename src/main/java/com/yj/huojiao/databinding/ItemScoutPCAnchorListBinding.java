/*
 * Inflates or wraps the item_scout_p_c_anchor_list layout, a LinearLayout root with four required
 * children that are exposed as typed final fields. Inflation always goes through bind, which looks
 * up each child by id in turn. bind builds the binding only when all four children exist, and
 * otherwise throws a NullPointerException naming the first missing resource.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.view.FlowLayout;

public final class ItemScoutPCAnchorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's FlowLayout, so the view with id flow_scout_pc_tag in the layout must be
   * that class for the assignment to succeed.
   */
  @NonNull
  public final FlowLayout flowScoutPcTag;

  @NonNull
  public final ImageFilterView ivAnchorAvatar;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final View vBottomLine;

  private ItemScoutPCAnchorListBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowScoutPcTag, @NonNull ImageFilterView ivAnchorAvatar,
      @NonNull TextView tvAnchorName, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.flowScoutPcTag = flowScoutPcTag;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.tvAnchorName = tvAnchorName;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoutPCAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoutPCAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root. A true attachToParent then
    // attaches through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_scout_p_c_anchor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoutPCAnchorListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Since id is set before each lookup, a break leaves it naming the missing view. For example,
    // with v_bottom_line absent but the others present, three lookups pass and the fourth reports
    // v_bottom_line.
    missingId: {
      id = R.id.flow_scout_pc_tag;
      FlowLayout flowScoutPcTag = ViewBindings.findChildViewById(rootView, id);
      if (flowScoutPcTag == null) {
        break missingId;
      }

      id = R.id.iv_anchor_avatar;
      ImageFilterView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Reached only if all four children exist. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ItemScoutPCAnchorListBinding((LinearLayout) rootView, flowScoutPcTag, ivAnchorAvatar,
          tvAnchorName, vBottomLine);
    }
    // The full resource name of the missing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
