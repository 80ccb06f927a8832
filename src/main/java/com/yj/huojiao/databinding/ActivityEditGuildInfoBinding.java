/*
 * Binds the activity_edit_guild_info layout to thirteen typed fields under a LinearLayout root:
 * one ImageFilterView, six FrameLayouts, five TextViews and one RecyclerView. The inflate
 * overloads create the view tree and hand its root to bind, the sole caller of the private
 * constructor. bind looks up each id in field order and returns a binding only when all thirteen
 * are found; otherwise it throws NullPointerException with the resource name of the first missing
 * one. Fields are final and set once, so a binding keeps referring to the same views for its whole
 * lifetime.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ActivityEditGuildInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held with its ConstraintLayout ImageFilterView type, so callers reach that class's own methods
   * without a cast.
   */
  @NonNull
  public final ImageFilterView avatarIv;

  @NonNull
  public final FrameLayout avatarLy;

  @NonNull
  public final FrameLayout guildBreakNewsLy;

  @NonNull
  public final TextView guildBreakNewsTv;

  @NonNull
  public final FrameLayout guildIntroductionLy;

  @NonNull
  public final TextView guildIntroductionTv;

  @NonNull
  public final TextView guildNameTv;

  @NonNull
  public final FrameLayout guildNicknameLy;

  @NonNull
  public final TextView guildScaleTypeTv;

  @NonNull
  public final FrameLayout guildSizeLy;

  @NonNull
  public final FrameLayout operatingPlatformLy;

  @NonNull
  public final RecyclerView operatingPlatformRv;

  @NonNull
  public final TextView operatingPlatformTv;

  /**
   * Parameter order must match both the field list and the argument list in bind; with six
   * FrameLayouts and five TextViews sharing types, a misordered argument would compile and bind
   * the wrong view.
   */
  private ActivityEditGuildInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView avatarIv, @NonNull FrameLayout avatarLy,
      @NonNull FrameLayout guildBreakNewsLy, @NonNull TextView guildBreakNewsTv,
      @NonNull FrameLayout guildIntroductionLy, @NonNull TextView guildIntroductionTv,
      @NonNull TextView guildNameTv, @NonNull FrameLayout guildNicknameLy,
      @NonNull TextView guildScaleTypeTv, @NonNull FrameLayout guildSizeLy,
      @NonNull FrameLayout operatingPlatformLy, @NonNull RecyclerView operatingPlatformRv,
      @NonNull TextView operatingPlatformTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarLy = avatarLy;
    this.guildBreakNewsLy = guildBreakNewsLy;
    this.guildBreakNewsTv = guildBreakNewsTv;
    this.guildIntroductionLy = guildIntroductionLy;
    this.guildIntroductionTv = guildIntroductionTv;
    this.guildNameTv = guildNameTv;
    this.guildNicknameLy = guildNicknameLy;
    this.guildScaleTypeTv = guildScaleTypeTv;
    this.guildSizeLy = guildSizeLy;
    this.operatingPlatformLy = operatingPlatformLy;
    this.operatingPlatformRv = operatingPlatformRv;
    this.operatingPlatformTv = operatingPlatformTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGuildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGuildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; false keeps the inflater from
    // attaching, so the conditional addView below is the single place the root is attached.
    View root = inflater.inflate(R.layout.activity_edit_guild_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGuildInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: with avatar_iv present but both
      // avatar_ly and operating_platform_tv missing, the block is left at avatar_ly, and nothing
      // after it is searched.
      id = R.id.avatar_iv;
      ImageFilterView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatar_ly;
      FrameLayout avatarLy = ViewBindings.findChildViewById(rootView, id);
      if (avatarLy == null) {
        break missingId;
      }

      id = R.id.guild_break_news_ly;
      FrameLayout guildBreakNewsLy = ViewBindings.findChildViewById(rootView, id);
      if (guildBreakNewsLy == null) {
        break missingId;
      }

      id = R.id.guild_break_news_tv;
      TextView guildBreakNewsTv = ViewBindings.findChildViewById(rootView, id);
      if (guildBreakNewsTv == null) {
        break missingId;
      }

      id = R.id.guild_introduction_ly;
      FrameLayout guildIntroductionLy = ViewBindings.findChildViewById(rootView, id);
      if (guildIntroductionLy == null) {
        break missingId;
      }

      id = R.id.guild_introduction_tv;
      TextView guildIntroductionTv = ViewBindings.findChildViewById(rootView, id);
      if (guildIntroductionTv == null) {
        break missingId;
      }

      id = R.id.guild_name_tv;
      TextView guildNameTv = ViewBindings.findChildViewById(rootView, id);
      if (guildNameTv == null) {
        break missingId;
      }

      id = R.id.guild_nickname_ly;
      FrameLayout guildNicknameLy = ViewBindings.findChildViewById(rootView, id);
      if (guildNicknameLy == null) {
        break missingId;
      }

      id = R.id.guild_scale_type_tv;
      TextView guildScaleTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (guildScaleTypeTv == null) {
        break missingId;
      }

      id = R.id.guild_size_ly;
      FrameLayout guildSizeLy = ViewBindings.findChildViewById(rootView, id);
      if (guildSizeLy == null) {
        break missingId;
      }

      id = R.id.operating_platform_ly;
      FrameLayout operatingPlatformLy = ViewBindings.findChildViewById(rootView, id);
      if (operatingPlatformLy == null) {
        break missingId;
      }

      id = R.id.operating_platform__rv;
      RecyclerView operatingPlatformRv = ViewBindings.findChildViewById(rootView, id);
      if (operatingPlatformRv == null) {
        break missingId;
      }

      id = R.id.operating_platform_tv;
      TextView operatingPlatformTv = ViewBindings.findChildViewById(rootView, id);
      if (operatingPlatformTv == null) {
        break missingId;
      }

      // Only reached with all thirteen views non-null; the cast to LinearLayout throws
      // ClassCastException when bind receives a root of another type.
      return new ActivityEditGuildInfoBinding((LinearLayout) rootView, avatarIv, avatarLy,
          guildBreakNewsLy, guildBreakNewsTv, guildIntroductionLy, guildIntroductionTv,
          guildNameTv, guildNicknameLy, guildScaleTypeTv, guildSizeLy, operatingPlatformLy,
          operatingPlatformRv, operatingPlatformTv);
    }
    // id keeps the value set just before the failed check, so the message carries that view's full
    // package:id/name resource string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
