/*
 * Inflates or wraps the item_scout_comm_signing layout and keeps typed references to its
 * ConstraintLayout root and fourteen of its child views. Both inflate overloads end in bind, which
 * looks up each child by id. If any child is absent, bind throws a NullPointerException naming the
 * first missing id; otherwise it hands every view to the private constructor. Callers then read
 * the public final fields instead of searching the view tree themselves.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemScoutCommSigningBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract hands back the concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so none of them is null on a built instance.
   */
  @NonNull
  public final ImageFilterView ivAnchorAvatar;

  @NonNull
  public final ImageView ivCopyTxt;

  @NonNull
  public final ImageFilterView ivGuildAvatar;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvAnchorType;

  @NonNull
  public final TextView tvCommTime;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvItemCommState;

  @NonNull
  public final TextView tvSignNumber;

  @NonNull
  public final TextView tvSignState;

  @NonNull
  public final ImageView vLineBottom;

  @NonNull
  public final ImageView vLineTop;

  /**
   * Typed only as View, so a caller must cast it before using anything beyond the base View
   * methods.
   */
  @NonNull
  public final View view6;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share the type TextView
   * or ImageView, so the argument order in bind must match this list exactly; a swap would still
   * compile.
   */
  private ItemScoutCommSigningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivAnchorAvatar, @NonNull ImageView ivCopyTxt,
      @NonNull ImageFilterView ivGuildAvatar, @NonNull LinearLayout linearLayout3,
      @NonNull TextView tvAnchorName, @NonNull TextView tvAnchorType, @NonNull TextView tvCommTime,
      @NonNull TextView tvGuildName, @NonNull TextView tvItemCommState,
      @NonNull TextView tvSignNumber, @NonNull TextView tvSignState, @NonNull ImageView vLineBottom,
      @NonNull ImageView vLineTop, @NonNull View view6) {
    this.rootView = rootView;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivCopyTxt = ivCopyTxt;
    this.ivGuildAvatar = ivGuildAvatar;
    this.linearLayout3 = linearLayout3;
    this.tvAnchorName = tvAnchorName;
    this.tvAnchorType = tvAnchorType;
    this.tvCommTime = tvCommTime;
    this.tvGuildName = tvGuildName;
    this.tvItemCommState = tvItemCommState;
    this.tvSignNumber = tvSignNumber;
    this.tvSignState = tvSignState;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoutCommSigningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to resolve against, and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoutCommSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params. Attaching
    // is always deferred (false here) and done by addView below, so bind always receives the
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.item_scout_comm_signing, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoutCommSigningBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup writes its id to id before searching, so a break leaves id holding the view that
    // was not found. Lookups run in field order: with both tv_anchor_name and view6 absent, the
    // error names tv_anchor_name.
    missingId: {
      id = R.id.iv_anchor_avatar;
      ImageFilterView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_copy_txt;
      ImageView ivCopyTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyTxt == null) {
        break missingId;
      }

      id = R.id.iv_guild_avatar;
      ImageFilterView ivGuildAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGuildAvatar == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_anchor_type;
      TextView tvAnchorType = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorType == null) {
        break missingId;
      }

      id = R.id.tv_comm_time;
      TextView tvCommTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommTime == null) {
        break missingId;
      }

      id = R.id.tv_guild_name;
      TextView tvGuildName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildName == null) {
        break missingId;
      }

      id = R.id.tv_item_comm_state;
      TextView tvItemCommState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCommState == null) {
        break missingId;
      }

      id = R.id.tv_sign_number;
      TextView tvSignNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNumber == null) {
        break missingId;
      }

      id = R.id.tv_sign_state;
      TextView tvSignState = ViewBindings.findChildViewById(rootView, id);
      if (tvSignState == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      ImageView vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_line_top;
      ImageView vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemScoutCommSigningBinding((ConstraintLayout) rootView, ivAnchorAvatar, ivCopyTxt,
          ivGuildAvatar, linearLayout3, tvAnchorName, tvAnchorType, tvCommTime, tvGuildName,
          tvItemCommState, tvSignNumber, tvSignState, vLineBottom, vLineTop, view6);
    }
    // getResourceName returns the full package:type/entry name of the failing id, and that name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
