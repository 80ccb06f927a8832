/*
 * Binds the item_guild_choose layout, a ConstraintLayout with guild and guild-master avatars, the
 * guild name, a management nickname and a join button. inflate builds the tree and passes it to
 * bind, which looks up each of the five children in turn. bind throws a NullPointerException
 * naming the first one absent, so a returned binding has every field non-null. Callers attach
 * getRoot and fill the item through the public fields.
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
import com.yj.huojiao.view.DrawableCenterTextView;

public final class ItemGuildChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView guildAvatarIv;

  @NonNull
  public final ImageFilterView guildMasterAvatarIv;

  @NonNull
  public final TextView guildNameTv;

  /**
   * Typed as the app's DrawableCenterTextView. Because findChildViewById returns the requested
   * type, a view under join_apply_btn of another class fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final DrawableCenterTextView joinApplyBtn;

  @NonNull
  public final TextView mgmtNickTv;

  private ItemGuildChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView guildAvatarIv, @NonNull ImageFilterView guildMasterAvatarIv,
      @NonNull TextView guildNameTv, @NonNull DrawableCenterTextView joinApplyBtn,
      @NonNull TextView mgmtNickTv) {
    this.rootView = rootView;
    this.guildAvatarIv = guildAvatarIv;
    this.guildMasterAvatarIv = guildMasterAvatarIv;
    this.guildNameTv = guildNameTv;
    this.joinApplyBtn = joinApplyBtn;
    this.mgmtNickTv = mgmtNickTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuildChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuildChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params without attaching it.
    // The addView below does that, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_guild_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuildChooseBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, on a break, it names the child that was not
    // found. The order is guild_avatar_iv, guild_master_avatar_iv, guild_name_tv, join_apply_btn,
    // mgmt_nick_tv. A missing guild_name_tv is reported while join_apply_btn and mgmt_nick_tv go
    // unchecked.
    int id;
    missingId: {
      id = R.id.guild_avatar_iv;
      ImageFilterView guildAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (guildAvatarIv == null) {
        break missingId;
      }

      id = R.id.guild_master_avatar_iv;
      ImageFilterView guildMasterAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (guildMasterAvatarIv == null) {
        break missingId;
      }

      id = R.id.guild_name_tv;
      TextView guildNameTv = ViewBindings.findChildViewById(rootView, id);
      if (guildNameTv == null) {
        break missingId;
      }

      id = R.id.join_apply_btn;
      DrawableCenterTextView joinApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinApplyBtn == null) {
        break missingId;
      }

      id = R.id.mgmt_nick_tv;
      TextView mgmtNickTv = ViewBindings.findChildViewById(rootView, id);
      if (mgmtNickTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only after all five lookups succeed. A root of
      // another type throws ClassCastException here.
      return new ItemGuildChooseBinding((ConstraintLayout) rootView, guildAvatarIv,
          guildMasterAvatarIv, guildNameTv, joinApplyBtn, mgmtNickTv);
    }
    // Reached only via break. getResourceName converts the failing numeric ID into its readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
