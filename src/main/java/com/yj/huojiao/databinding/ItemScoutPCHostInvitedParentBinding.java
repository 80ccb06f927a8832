/*
 * Holds typed references to the views of layout item_scout_p_c_host_invited_parent. Both inflate
 * methods build the view tree and pass its root to bind. bind looks up five required descendants
 * by id in a fixed order, then either returns a filled binding or throws naming the first id it
 * could not find. Callers then read the public fields instead of searching the tree again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemScoutPCHostInvitedParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a plain view: bind hands the view found under
   * include_scout_p_c_anchor_manager to that layout's own bind, so its children are reached
   * through this object.
   */
  @NonNull
  public final IncludeScoutPCAnchorManagerBinding includeScoutPCAnchorManager;

  @NonNull
  public final ImageView ivToAnchorManager;

  @NonNull
  public final LinearLayout lineScoutHostInvited;

  @NonNull
  public final RecyclerView rcyScoutPCHostInvited;

  @NonNull
  public final TextView tvScoutInvited;

  private ItemScoutPCHostInvitedParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeScoutPCAnchorManagerBinding includeScoutPCAnchorManager,
      @NonNull ImageView ivToAnchorManager, @NonNull LinearLayout lineScoutHostInvited,
      @NonNull RecyclerView rcyScoutPCHostInvited, @NonNull TextView tvScoutInvited) {
    this.rootView = rootView;
    this.includeScoutPCAnchorManager = includeScoutPCAnchorManager;
    this.ivToAnchorManager = ivToAnchorManager;
    this.lineScoutHostInvited = lineScoutHostInvited;
    this.rcyScoutPCHostInvited = rcyScoutPCHostInvited;
    this.tvScoutInvited = tvScoutInvited;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoutPCHostInvitedParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoutPCHostInvitedParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the root by hand, because passing true would return
    // the parent rather than the new root and bind would get the wrong view. The parent is still
    // passed so the root's layout params fit it. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_scout_p_c_host_invited_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoutPCHostInvitedParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A null lookup breaks out of this block, which skips the constructor and falls through to the
    // throw. The return inside is reached only when all five views exist.
    missingId: {
      id = R.id.include_scout_p_c_anchor_manager;
      View includeScoutPCAnchorManager = ViewBindings.findChildViewById(rootView, id);
      if (includeScoutPCAnchorManager == null) {
        break missingId;
      }
      IncludeScoutPCAnchorManagerBinding binding_includeScoutPCAnchorManager = IncludeScoutPCAnchorManagerBinding.bind(includeScoutPCAnchorManager);

      id = R.id.iv_to_anchor_manager;
      ImageView ivToAnchorManager = ViewBindings.findChildViewById(rootView, id);
      if (ivToAnchorManager == null) {
        break missingId;
      }

      id = R.id.line_scout_host_invited;
      LinearLayout lineScoutHostInvited = ViewBindings.findChildViewById(rootView, id);
      if (lineScoutHostInvited == null) {
        break missingId;
      }

      id = R.id.rcy_scout_p_c_host_invited;
      RecyclerView rcyScoutPCHostInvited = ViewBindings.findChildViewById(rootView, id);
      if (rcyScoutPCHostInvited == null) {
        break missingId;
      }

      id = R.id.tv_scout_invited;
      TextView tvScoutInvited = ViewBindings.findChildViewById(rootView, id);
      if (tvScoutInvited == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown here.
      return new ItemScoutPCHostInvitedParentBinding((ConstraintLayout) rootView,
          binding_includeScoutPCAnchorManager, ivToAnchorManager, lineScoutHostInvited,
          rcyScoutPCHostInvited, tvScoutInvited);
    }
    // For example, if only tv_scout_invited is absent, id still holds R.id.tv_scout_invited, and
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
