/*
 * Binds the item_session_communicate layout, whose root is a CardView, into a holder with
 * seventeen final child fields. These include two nested CardViews, image views, text labels,
 * linear containers and a RecyclerView. Either inflate overload creates the tree without attaching
 * it during inflation and passes the root to bind. bind finds each child in a fixed order and
 * either returns the filled holder or throws a NullPointerException naming the first absent id;
 * the private constructor ensures no instance exists with a missing view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemSessionCommunicateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView anchorNameTv;

  @NonNull
  public final ImageFilterView avatarIv;

  /**
   * A CardView found by id under the CardView root; it is a separate object from rootView.
   */
  @NonNull
  public final CardView avatarLy;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final CardView coverLy;

  @NonNull
  public final TextView experienceTv;

  @NonNull
  public final TextView platformNameTv;

  @NonNull
  public final TextView scoutPriceTv;

  @NonNull
  public final ImageView sessionIdCopyIv;

  @NonNull
  public final LinearLayout sessionIdLy;

  @NonNull
  public final TextView sessionIdTv;

  @NonNull
  public final TextView sessionStepDescTv;

  @NonNull
  public final LinearLayout tag1Ly;

  @NonNull
  public final LinearLayout tag2Ly;

  /**
   * Only the RecyclerView itself is held; nothing here sets an adapter or layout manager, so
   * callers must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView tag2Rv;

  @NonNull
  public final TextView whenComeTv;

  /**
   * Stores the eighteen views exactly as bind passes them; it performs no checks, so instances
   * must come from bind to keep every field non-null.
   */
  private ItemSessionCommunicateBinding(@NonNull CardView rootView,
      @NonNull TextView anchorNameTv, @NonNull ImageFilterView avatarIv,
      @NonNull CardView avatarLy, @NonNull TextView cityTv, @NonNull ImageView coverIv,
      @NonNull CardView coverLy, @NonNull TextView experienceTv, @NonNull TextView platformNameTv,
      @NonNull TextView scoutPriceTv, @NonNull ImageView sessionIdCopyIv,
      @NonNull LinearLayout sessionIdLy, @NonNull TextView sessionIdTv,
      @NonNull TextView sessionStepDescTv, @NonNull LinearLayout tag1Ly,
      @NonNull LinearLayout tag2Ly, @NonNull RecyclerView tag2Rv, @NonNull TextView whenComeTv) {
    this.rootView = rootView;
    this.anchorNameTv = anchorNameTv;
    this.avatarIv = avatarIv;
    this.avatarLy = avatarLy;
    this.cityTv = cityTv;
    this.coverIv = coverIv;
    this.coverLy = coverLy;
    this.experienceTv = experienceTv;
    this.platformNameTv = platformNameTv;
    this.scoutPriceTv = scoutPriceTv;
    this.sessionIdCopyIv = sessionIdCopyIv;
    this.sessionIdLy = sessionIdLy;
    this.sessionIdTv = sessionIdTv;
    this.sessionStepDescTv = sessionStepDescTv;
    this.tag1Ly = tag1Ly;
    this.tag2Ly = tag2Ly;
    this.tag2Rv = tag2Rv;
    this.whenComeTv = whenComeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionCommunicateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the CardView root gets no layout params from a container, so whoever adds it
    // later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionCommunicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent while
    // still returning the CardView itself, which bind requires.
    View root = inflater.inflate(R.layout.item_session_communicate, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionCommunicateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. With only tag_2_rv absent, the first fifteen succeed, id stays
    // at tag_2_rv, and when_come_tv is never searched.
    missingId: {
      id = R.id.anchor_name_tv;
      TextView anchorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (anchorNameTv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      // avatar_iv and avatar_ly are looked up separately; each must exist somewhere under the
      // root, and nothing here checks that one sits inside the other.
      ImageFilterView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatar_ly;
      CardView avatarLy = ViewBindings.findChildViewById(rootView, id);
      if (avatarLy == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.cover_ly;
      CardView coverLy = ViewBindings.findChildViewById(rootView, id);
      if (coverLy == null) {
        break missingId;
      }

      id = R.id.experience_tv;
      TextView experienceTv = ViewBindings.findChildViewById(rootView, id);
      if (experienceTv == null) {
        break missingId;
      }

      id = R.id.platform_name_tv;
      TextView platformNameTv = ViewBindings.findChildViewById(rootView, id);
      if (platformNameTv == null) {
        break missingId;
      }

      id = R.id.scout_price_tv;
      TextView scoutPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (scoutPriceTv == null) {
        break missingId;
      }

      id = R.id.session_id_copy_iv;
      ImageView sessionIdCopyIv = ViewBindings.findChildViewById(rootView, id);
      if (sessionIdCopyIv == null) {
        break missingId;
      }

      id = R.id.session_id_ly;
      LinearLayout sessionIdLy = ViewBindings.findChildViewById(rootView, id);
      if (sessionIdLy == null) {
        break missingId;
      }

      id = R.id.session_id_tv;
      TextView sessionIdTv = ViewBindings.findChildViewById(rootView, id);
      if (sessionIdTv == null) {
        break missingId;
      }

      id = R.id.session_step_desc_tv;
      TextView sessionStepDescTv = ViewBindings.findChildViewById(rootView, id);
      if (sessionStepDescTv == null) {
        break missingId;
      }

      id = R.id.tag_1_ly;
      LinearLayout tag1Ly = ViewBindings.findChildViewById(rootView, id);
      if (tag1Ly == null) {
        break missingId;
      }

      id = R.id.tag_2_ly;
      LinearLayout tag2Ly = ViewBindings.findChildViewById(rootView, id);
      if (tag2Ly == null) {
        break missingId;
      }

      id = R.id.tag_2_rv;
      RecyclerView tag2Rv = ViewBindings.findChildViewById(rootView, id);
      if (tag2Rv == null) {
        break missingId;
      }

      id = R.id.when_come_tv;
      TextView whenComeTv = ViewBindings.findChildViewById(rootView, id);
      if (whenComeTv == null) {
        break missingId;
      }

      // The CardView cast runs only once all seventeen children are found, so a missing child is
      // reported before a wrong root type.
      return new ItemSessionCommunicateBinding((CardView) rootView, anchorNameTv, avatarIv, avatarLy,
          cityTv, coverIv, coverLy, experienceTv, platformNameTv, scoutPriceTv, sessionIdCopyIv,
          sessionIdLy, sessionIdTv, sessionStepDescTv, tag1Ly, tag2Ly, tag2Rv, whenComeTv);
    }
    // getResourceName gives the full package:id/entry name, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
