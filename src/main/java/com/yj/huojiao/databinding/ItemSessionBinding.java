/*
 * Binds the item_session layout, a ConstraintLayout root holding an ImageFilterView, a
 * LinearLayout and twelve TextViews, into one holder. inflate builds the tree and hands it to
 * bind. bind looks up fourteen children in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that names its id. The root is stored twice, as rootView and as
 * sessionItem, so both fields point at the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView avatarIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView fromUserNameTv;

  @NonNull
  public final TextView fromUserTitleTv;

  /**
   * Looked up and stored as a TextView; a view of another type under img_cooperation_with_single
   * fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final TextView imgCooperationWithSingle;

  @NonNull
  public final TextView lastTimesTampTv;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView officialTagTv;

  @NonNull
  public final TextView prefixContentTv;

  @NonNull
  public final TextView recruitContentTv;

  /**
   * Not looked up by id; bind fills it from the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout sessionItem;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvCooperationWithSingle;

  @NonNull
  public final TextView tvIsAcked;

  @NonNull
  public final TextView unreadNumTv;

  /**
   * Parameters arrive in the same order that bind passes them. Many share the TextView type, so a
   * swapped argument would still compile; keep this order aligned with the call in bind.
   */
  private ItemSessionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView avatarIv,
      @NonNull TextView contentTv, @NonNull TextView fromUserNameTv,
      @NonNull TextView fromUserTitleTv, @NonNull TextView imgCooperationWithSingle,
      @NonNull TextView lastTimesTampTv, @NonNull LinearLayout llTag,
      @NonNull TextView officialTagTv, @NonNull TextView prefixContentTv,
      @NonNull TextView recruitContentTv, @NonNull ConstraintLayout sessionItem,
      @NonNull TextView tvAppointmentTime, @NonNull TextView tvCooperationWithSingle,
      @NonNull TextView tvIsAcked, @NonNull TextView unreadNumTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.contentTv = contentTv;
    this.fromUserNameTv = fromUserNameTv;
    this.fromUserTitleTv = fromUserTitleTv;
    this.imgCooperationWithSingle = imgCooperationWithSingle;
    this.lastTimesTampTv = lastTimesTampTv;
    this.llTag = llTag;
    this.officialTagTv = officialTagTv;
    this.prefixContentTv = prefixContentTv;
    this.recruitContentTv = recruitContentTv;
    this.sessionItem = sessionItem;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvCooperationWithSingle = tvCooperationWithSingle;
    this.tvIsAcked = tvIsAcked;
    this.unreadNumTv = unreadNumTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so that the layout root, not the parent, is returned
    // for bind. parent must be non-null when the caller's flag is true, or addView throws.
    View root = inflater.inflate(R.layout.item_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If official_tag_tv and unread_num_tv are both absent, the break
    // happens at official_tag_tv, the eighth lookup, and only that id reaches the message.
    missingId: {
      id = R.id.avatar_iv;
      ImageFilterView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.from_user_name_tv;
      TextView fromUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fromUserNameTv == null) {
        break missingId;
      }

      id = R.id.from_user_title_tv;
      TextView fromUserTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (fromUserTitleTv == null) {
        break missingId;
      }

      id = R.id.img_cooperation_with_single;
      TextView imgCooperationWithSingle = ViewBindings.findChildViewById(rootView, id);
      if (imgCooperationWithSingle == null) {
        break missingId;
      }

      id = R.id.last_times_tamp_tv;
      TextView lastTimesTampTv = ViewBindings.findChildViewById(rootView, id);
      if (lastTimesTampTv == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.official_tag_tv;
      TextView officialTagTv = ViewBindings.findChildViewById(rootView, id);
      if (officialTagTv == null) {
        break missingId;
      }

      id = R.id.prefix_content_tv;
      TextView prefixContentTv = ViewBindings.findChildViewById(rootView, id);
      if (prefixContentTv == null) {
        break missingId;
      }

      id = R.id.recruit_content_tv;
      TextView recruitContentTv = ViewBindings.findChildViewById(rootView, id);
      if (recruitContentTv == null) {
        break missingId;
      }

      // sessionItem is the root cast, not a lookup, so id stays unchanged and this step can never
      // cause a break. A root of the wrong type throws a ClassCastException here, before the last
      // four lookups run.
      ConstraintLayout sessionItem = (ConstraintLayout) rootView;

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_cooperation_with_single;
      TextView tvCooperationWithSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperationWithSingle == null) {
        break missingId;
      }

      id = R.id.tv_isAcked;
      TextView tvIsAcked = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAcked == null) {
        break missingId;
      }

      id = R.id.unread_num_tv;
      TextView unreadNumTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadNumTv == null) {
        break missingId;
      }

      return new ItemSessionBinding((ConstraintLayout) rootView, avatarIv, contentTv,
          fromUserNameTv, fromUserTitleTv, imgCooperationWithSingle, lastTimesTampTv, llTag,
          officialTagTv, prefixContentTv, recruitContentTv, sessionItem, tvAppointmentTime,
          tvCooperationWithSingle, tvIsAcked, unreadNumTv);
    }
    // The id becomes its package:id/entry resource name through the root's resources, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
