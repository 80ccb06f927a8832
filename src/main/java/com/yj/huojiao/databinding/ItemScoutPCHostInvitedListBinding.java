/*
 * Inflates or wraps the item_scout_p_c_host_invited_list layout and exposes its LinearLayout root
 * plus seven typed child views as final fields. Both inflate overloads attach by hand when
 * requested and pass the root to bind. bind searches for each child by id in a fixed order and
 * builds the binding only if all seven are found. Otherwise it throws a NullPointerException whose
 * message is the resource name of the first missing child.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemScoutPCHostInvitedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivAnchorAvatar;

  @NonNull
  public final ImageView ivAnchorSex;

  /**
   * Like every view field here, this is assigned once from a lookup that bind has already
   * null-checked, so it is never null on an instance.
   */
  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvScoutInvitedState;

  @NonNull
  public final TextView tvScoutPcTag;

  @NonNull
  public final View vBottomLine;

  /**
   * Private, so bind is the only caller. Three TextView parameters sit side by side, so the
   * argument order in bind must match this signature exactly.
   */
  private ItemScoutPCHostInvitedListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivAnchorAvatar, @NonNull ImageView ivAnchorSex,
      @NonNull LinearLayout llRight, @NonNull TextView tvAnchorName,
      @NonNull TextView tvScoutInvitedState, @NonNull TextView tvScoutPcTag,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivAnchorSex = ivAnchorSex;
    this.llRight = llRight;
    this.tvAnchorName = tvAnchorName;
    this.tvScoutInvitedState = tvScoutInvitedState;
    this.tvScoutPcTag = tvScoutPcTag;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoutPCHostInvitedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoutPCHostInvitedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root for bind, while the parent still
    // resolves its layout params. Attaching happens through addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_scout_p_c_host_invited_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoutPCHostInvitedListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step records its id before searching, so a break carries the missing view's id out of
    // the block. The order matters for the message: with ll_right and v_bottom_line both absent,
    // ll_right is reported.
    missingId: {
      id = R.id.iv_anchor_avatar;
      ImageFilterView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_anchor_sex;
      ImageView ivAnchorSex = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorSex == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_scout_invited_state;
      TextView tvScoutInvitedState = ViewBindings.findChildViewById(rootView, id);
      if (tvScoutInvitedState == null) {
        break missingId;
      }

      id = R.id.tv_scout_pc_tag;
      TextView tvScoutPcTag = ViewBindings.findChildViewById(rootView, id);
      if (tvScoutPcTag == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemScoutPCHostInvitedListBinding((LinearLayout) rootView, ivAnchorAvatar,
          ivAnchorSex, llRight, tvAnchorName, tvScoutInvitedState, tvScoutPcTag, vBottomLine);
    }
    // getResourceName maps the failing id to its package:type/entry name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
