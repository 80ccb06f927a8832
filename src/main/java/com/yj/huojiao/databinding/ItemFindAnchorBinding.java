/*
 * Holds typed references to the views of the item_find_anchor layout, so callers reach them
 * without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * passes its root to bind, or they call bind on a root they already have. bind looks up each
 * required child by id in a fixed order and builds the object only when every lookup succeeds. The
 * first missing child stops it with an exception naming that id. The root is a CardView and is
 * also exposed as anchorCardView, so those two fields hold the same view.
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

import com.lihang.ShadowLayout;
import com.yj.huojiao.R;

/**
 * The constructor is private, so bind is the only way to build an instance, and every public field
 * has passed bind's null check.
 */
public final class ItemFindAnchorBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Taken from the root itself in bind rather than looked up as a child, so it is the same
   * instance as rootView.
   */
  @NonNull
  public final CardView anchorCardView;

  @NonNull
  public final TextView anchorNameTv;

  @NonNull
  public final ImageFilterView avatarBgIv;

  @NonNull
  public final ImageFilterView avatarIv;

  @NonNull
  public final ImageView bgIv;

  /**
   * Typed as LinearLayout in this layout, while the list layout binds the same id as a
   * ShadowLayout, so code shared by both bindings cannot assume one type for this field.
   */
  @NonNull
  public final LinearLayout clScoutPrice;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final TextView haveReadView;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgBigV;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final ShadowLayout imgInTheContract;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout infoView;

  @NonNull
  public final LinearLayout llPlatform;

  /**
   * A nested list; nothing here gives it an adapter or layout manager, so callers must supply them
   * before any tags show.
   */
  @NonNull
  public final RecyclerView reyTag;

  @NonNull
  public final ShadowLayout slHotTalk;

  @NonNull
  public final ShadowLayout slUserActiveInfo;

  @NonNull
  public final ImageView topChooseTagIv;

  @NonNull
  public final TextView tvAnchorInfo;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvPlatformAuthenticated;

  @NonNull
  public final TextView tvPlatformUnverified;

  @NonNull
  public final TextView tvScoutPrice;

  @NonNull
  public final TextView tvUserActiveInfo;

  /**
   * Stores the views exactly as given and checks nothing; it relies on bind to pass only views it
   * has found.
   */
  private ItemFindAnchorBinding(@NonNull CardView rootView, @NonNull CardView anchorCardView,
      @NonNull TextView anchorNameTv, @NonNull ImageFilterView avatarBgIv,
      @NonNull ImageFilterView avatarIv, @NonNull ImageView bgIv,
      @NonNull LinearLayout clScoutPrice, @NonNull ImageView collectImg,
      @NonNull TextView haveReadView, @NonNull ImageView imgAudio, @NonNull ImageView imgBigV,
      @NonNull ImageView imgGender, @NonNull ShadowLayout imgInTheContract,
      @NonNull ImageView imgVideo, @NonNull LinearLayout infoView, @NonNull LinearLayout llPlatform,
      @NonNull RecyclerView reyTag, @NonNull ShadowLayout slHotTalk,
      @NonNull ShadowLayout slUserActiveInfo, @NonNull ImageView topChooseTagIv,
      @NonNull TextView tvAnchorInfo, @NonNull TextView tvPersonalInfo,
      @NonNull TextView tvPlatformAuthenticated, @NonNull TextView tvPlatformUnverified,
      @NonNull TextView tvScoutPrice, @NonNull TextView tvUserActiveInfo) {
    this.rootView = rootView;
    this.anchorCardView = anchorCardView;
    this.anchorNameTv = anchorNameTv;
    this.avatarBgIv = avatarBgIv;
    this.avatarIv = avatarIv;
    this.bgIv = bgIv;
    this.clScoutPrice = clScoutPrice;
    this.collectImg = collectImg;
    this.haveReadView = haveReadView;
    this.imgAudio = imgAudio;
    this.imgBigV = imgBigV;
    this.imgGender = imgGender;
    this.imgInTheContract = imgInTheContract;
    this.imgVideo = imgVideo;
    this.infoView = infoView;
    this.llPlatform = llPlatform;
    this.reyTag = reyTag;
    this.slHotTalk = slHotTalk;
    this.slUserActiveInfo = slUserActiveInfo;
    this.topChooseTagIv = topChooseTagIv;
    this.tvAnchorInfo = tvAnchorInfo;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvPlatformAuthenticated = tvPlatformAuthenticated;
    this.tvPlatformUnverified = tvPlatformUnverified;
    this.tvScoutPrice = tvScoutPrice;
    this.tvUserActiveInfo = tvUserActiveInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The same view as anchorCardView.
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes produce no layout params, and the view is
   * returned detached; the caller must attach it.
   */
  @NonNull
  public static ItemFindAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve layout params. When attachToParent is true the root is
   * added with addView, so parent must then be non-null.
   */
  @NonNull
  public static ItemFindAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent;
    // bind needs that root to cast it to CardView.
    View root = inflater.inflate(R.layout.item_find_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The CardView cast comes first, so a root of any other type throws ClassCastException before
   * any child lookup.
   */
  @NonNull
  public static ItemFindAnchorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed. Reaching
    // the return means every child was found.
    missingId: {
      CardView anchorCardView = (CardView) rootView;

      id = R.id.anchor_name_tv;
      // findChildViewById searches the root's descendants, not the root itself. The view type is
      // inferred from the variable, so a view with this id but the wrong class throws
      // ClassCastException instead of yielding null.
      TextView anchorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (anchorNameTv == null) {
        break missingId;
      }

      id = R.id.avatar_bg_iv;
      ImageFilterView avatarBgIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarBgIv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ImageFilterView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.cl_scoutPrice;
      LinearLayout clScoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (clScoutPrice == null) {
        break missingId;
      }

      id = R.id.collect_img;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.have_read_view;
      TextView haveReadView = ViewBindings.findChildViewById(rootView, id);
      if (haveReadView == null) {
        break missingId;
      }

      id = R.id.img_audio;
      ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.img_big_v;
      ImageView imgBigV = ViewBindings.findChildViewById(rootView, id);
      if (imgBigV == null) {
        break missingId;
      }

      id = R.id.img_gender;
      ImageView imgGender = ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.img_in_the_contract;
      ShadowLayout imgInTheContract = ViewBindings.findChildViewById(rootView, id);
      if (imgInTheContract == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.info_view;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.ll_platform;
      LinearLayout llPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llPlatform == null) {
        break missingId;
      }

      id = R.id.rey_tag;
      RecyclerView reyTag = ViewBindings.findChildViewById(rootView, id);
      if (reyTag == null) {
        break missingId;
      }

      id = R.id.sl_hotTalk;
      ShadowLayout slHotTalk = ViewBindings.findChildViewById(rootView, id);
      if (slHotTalk == null) {
        break missingId;
      }

      id = R.id.sl_userActiveInfo;
      ShadowLayout slUserActiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (slUserActiveInfo == null) {
        break missingId;
      }

      id = R.id.top_choose_tag_iv;
      ImageView topChooseTagIv = ViewBindings.findChildViewById(rootView, id);
      if (topChooseTagIv == null) {
        break missingId;
      }

      id = R.id.tv_anchor_info;
      TextView tvAnchorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorInfo == null) {
        break missingId;
      }

      id = R.id.tv_personalInfo;
      TextView tvPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_platform_authenticated;
      TextView tvPlatformAuthenticated = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformAuthenticated == null) {
        break missingId;
      }

      id = R.id.tv_platform_unverified;
      TextView tvPlatformUnverified = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformUnverified == null) {
        break missingId;
      }

      id = R.id.tv_scout_price;
      TextView tvScoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvScoutPrice == null) {
        break missingId;
      }

      id = R.id.tv_userActiveInfo;
      TextView tvUserActiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserActiveInfo == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, so a swap
      // would still compile yet bind the wrong views to the fields.
      return new ItemFindAnchorBinding((CardView) rootView, anchorCardView, anchorNameTv, avatarBgIv,
          avatarIv, bgIv, clScoutPrice, collectImg, haveReadView, imgAudio, imgBigV, imgGender,
          imgInTheContract, imgVideo, infoView, llPlatform, reyTag, slHotTalk, slUserActiveInfo,
          topChooseTagIv, tvAnchorInfo, tvPersonalInfo, tvPlatformAuthenticated,
          tvPlatformUnverified, tvScoutPrice, tvUserActiveInfo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name;
    // if avatar_iv were missing, the message would end in id/avatar_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // This is a NullPointerException, so callers catching Resources.NotFoundException or
    // ClassCastException will not catch a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
