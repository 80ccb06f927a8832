/*
 * Binds the item_guild_recruiting layout, a LinearLayout with city, guild name, position name and
 * salary text views, a recruiter avatar and two RecyclerViews. inflate builds the tree and hands
 * it to bind, which searches for all seven children in field order. bind fails on the first one
 * absent, so a returned binding never holds a null field. Callers fill the item through the public
 * fields and attach it with getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemGuildRecruitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView guildNameTv;

  @NonNull
  public final TextView positionNameTv;

  @NonNull
  public final ImageFilterView recruiterAvatarIv;

  @NonNull
  public final TextView salaryTv;

  /**
   * tag1Rv and tag2Rv are separate lists, found under tag_1_rv and tag_2_rv. Each needs its own
   * adapter and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView tag1Rv;

  @NonNull
  public final RecyclerView tag2Rv;

  private ItemGuildRecruitingBinding(@NonNull LinearLayout rootView, @NonNull TextView cityTv,
      @NonNull TextView guildNameTv, @NonNull TextView positionNameTv,
      @NonNull ImageFilterView recruiterAvatarIv, @NonNull TextView salaryTv,
      @NonNull RecyclerView tag1Rv, @NonNull RecyclerView tag2Rv) {
    this.rootView = rootView;
    this.cityTv = cityTv;
    this.guildNameTv = guildNameTv;
    this.positionNameTv = positionNameTv;
    this.recruiterAvatarIv = recruiterAvatarIv;
    this.salaryTv = salaryTv;
    this.tag1Rv = tag1Rv;
    this.tag2Rv = tag2Rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuildRecruitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuildRecruitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives the root parent's layout params without attaching it. addView below
    // handles attachment and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_guild_recruiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuildRecruitingBinding bind(@NonNull View rootView) {
    // Before each search, id is set to the ID being sought, so breaking out leaves the exact ID to
    // report. Seven lookups run in order, from city_tv through tag_2_rv. For example, with the
    // first five found but tag_1_rv absent, tag_1_rv is reported and tag_2_rv is never searched.
    int id;
    missingId: {
      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.guild_name_tv;
      TextView guildNameTv = ViewBindings.findChildViewById(rootView, id);
      if (guildNameTv == null) {
        break missingId;
      }

      id = R.id.position_name_tv;
      TextView positionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (positionNameTv == null) {
        break missingId;
      }

      id = R.id.recruiter_avatar_iv;
      ImageFilterView recruiterAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (recruiterAvatarIv == null) {
        break missingId;
      }

      id = R.id.salary_tv;
      TextView salaryTv = ViewBindings.findChildViewById(rootView, id);
      if (salaryTv == null) {
        break missingId;
      }

      id = R.id.tag_1_rv;
      RecyclerView tag1Rv = ViewBindings.findChildViewById(rootView, id);
      if (tag1Rv == null) {
        break missingId;
      }

      id = R.id.tag_2_rv;
      RecyclerView tag2Rv = ViewBindings.findChildViewById(rootView, id);
      if (tag2Rv == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all seven children are found. A root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new ItemGuildRecruitingBinding((LinearLayout) rootView, cityTv, guildNameTv,
          positionNameTv, recruiterAvatarIv, salaryTv, tag1Rv, tag2Rv);
    }
    // Only a break reaches this line; getResourceName makes the failing ID readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
