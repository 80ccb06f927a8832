/*
 * Holds typed references to the views of the activity_anchor_cv layout, whose root is a
 * CoordinatorLayout. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up every required child by id in a fixed order and wraps the six included sub-layouts
 * in their own binding classes. Only after that does it call the private constructor. A caller
 * therefore gets either a binding with all twenty public fields filled or a NullPointerException
 * naming the first id that was not found. Callers read the public final fields and use getRoot()
 * to place the screen.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.yj.huojiao.R;

public final class ActivityAnchorCvBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot(). bind casts the
   * given view to CoordinatorLayout, so a view with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnCollect;

  @NonNull
  public final AppCompatButton btnCommunication;

  @NonNull
  public final AppCompatButton btnRealNameInvite;

  /**
   * Binding for an included sub-layout rather than a plain view, built by passing the view found
   * under included_add_cv_img to that class's own bind; its fields reach the views inside that
   * include.
   */
  @NonNull
  public final IncludeAnchorCvAddImgTipsBinding includedAddCvImg;

  @NonNull
  public final IncludeAnchorCvHonorBinding includedCvHonor;

  @NonNull
  public final IncludeAnchorCvIntroduceBinding includedCvIntroduce;

  @NonNull
  public final IncludeAnchorCvLivePlatformBinding includedCvLivePlatformData;

  @NonNull
  public final IncludeAnchorCvScoutFeeBinding includedCvScoutFee;

  @NonNull
  public final IncludeAnchorCvUserInfoBinding includedCvUserInfo;

  @NonNull
  public final ImageView ivCloseCv;

  @NonNull
  public final ImageView ivCvUpTips;

  @NonNull
  public final ImageView ivGuildReport;

  @NonNull
  public final LinearLayout lineCvTipsBtn;

  @NonNull
  public final LinearLayout lineGuildMenu;

  @NonNull
  public final RecyclerView rcyAnchorCvPhotoAlbum;

  @NonNull
  public final TextView tvBindScoutTips;

  @NonNull
  public final TextView tvCvUpTips;

  @NonNull
  public final TextView tvPreCv;

  @NonNull
  public final TextView tvPreTips;

  @NonNull
  public final ViewPager2 vpMyAnchorAlbum;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ActivityAnchorCvBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnCollect, @NonNull AppCompatButton btnCommunication,
      @NonNull AppCompatButton btnRealNameInvite,
      @NonNull IncludeAnchorCvAddImgTipsBinding includedAddCvImg,
      @NonNull IncludeAnchorCvHonorBinding includedCvHonor,
      @NonNull IncludeAnchorCvIntroduceBinding includedCvIntroduce,
      @NonNull IncludeAnchorCvLivePlatformBinding includedCvLivePlatformData,
      @NonNull IncludeAnchorCvScoutFeeBinding includedCvScoutFee,
      @NonNull IncludeAnchorCvUserInfoBinding includedCvUserInfo, @NonNull ImageView ivCloseCv,
      @NonNull ImageView ivCvUpTips, @NonNull ImageView ivGuildReport,
      @NonNull LinearLayout lineCvTipsBtn, @NonNull LinearLayout lineGuildMenu,
      @NonNull RecyclerView rcyAnchorCvPhotoAlbum, @NonNull TextView tvBindScoutTips,
      @NonNull TextView tvCvUpTips, @NonNull TextView tvPreCv, @NonNull TextView tvPreTips,
      @NonNull ViewPager2 vpMyAnchorAlbum) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnCommunication = btnCommunication;
    this.btnRealNameInvite = btnRealNameInvite;
    this.includedAddCvImg = includedAddCvImg;
    this.includedCvHonor = includedCvHonor;
    this.includedCvIntroduce = includedCvIntroduce;
    this.includedCvLivePlatformData = includedCvLivePlatformData;
    this.includedCvScoutFee = includedCvScoutFee;
    this.includedCvUserInfo = includedCvUserInfo;
    this.ivCloseCv = ivCloseCv;
    this.ivCvUpTips = ivCvUpTips;
    this.ivGuildReport = ivGuildReport;
    this.lineCvTipsBtn = lineCvTipsBtn;
    this.lineGuildMenu = lineGuildMenu;
    this.rcyAnchorCvPhotoAlbum = rcyAnchorCvPhotoAlbum;
    this.tvBindScoutTips = tvBindScoutTips;
    this.tvCvUpTips = tvCvUpTips;
    this.tvPreCv = tvPreCv;
    this.tvPreTips = tvPreTips;
    this.vpMyAnchorAlbum = vpMyAnchorAlbum;
  }

  /**
   * Returns the view that was given to bind, typed as CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes from the XML have no container to
   * be resolved against, and nothing is attached.
   */
  @NonNull
  public static ActivityAnchorCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. Passing parent lets the root
    // get layout parameters for that container, and adding it by hand keeps root pointing at the
    // layout's own root. With attach true, inflate would return the parent instead, and bind would
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_anchor_cv, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order; a child may sit at any depth under rootView, not only as a
   * direct child.
   */
  @NonNull
  public static ActivityAnchorCvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a failed lookup reports that exact view. For example,
      // with btn_collect present and btn_communication absent, the break happens while id is
      // R.id.btn_communication.
      id = R.id.btn_collect;
      AppCompatButton btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_communication;
      AppCompatButton btnCommunication = ViewBindings.findChildViewById(rootView, id);
      if (btnCommunication == null) {
        break missingId;
      }

      id = R.id.btn_real_name_invite;
      AppCompatButton btnRealNameInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnRealNameInvite == null) {
        break missingId;
      }

      id = R.id.included_add_cv_img;
      View includedAddCvImg = ViewBindings.findChildViewById(rootView, id);
      if (includedAddCvImg == null) {
        break missingId;
      }
      // Included layouts are looked up as plain Views and then wrapped by their own binding class
      // before the next id is tried, so they are bound in the same order as the plain views.
      IncludeAnchorCvAddImgTipsBinding binding_includedAddCvImg = IncludeAnchorCvAddImgTipsBinding.bind(includedAddCvImg);

      id = R.id.included_cv_honor;
      View includedCvHonor = ViewBindings.findChildViewById(rootView, id);
      if (includedCvHonor == null) {
        break missingId;
      }
      IncludeAnchorCvHonorBinding binding_includedCvHonor = IncludeAnchorCvHonorBinding.bind(includedCvHonor);

      id = R.id.included_cv_introduce;
      View includedCvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (includedCvIntroduce == null) {
        break missingId;
      }
      IncludeAnchorCvIntroduceBinding binding_includedCvIntroduce = IncludeAnchorCvIntroduceBinding.bind(includedCvIntroduce);

      id = R.id.included_cv_live_platform_data;
      View includedCvLivePlatformData = ViewBindings.findChildViewById(rootView, id);
      if (includedCvLivePlatformData == null) {
        break missingId;
      }
      IncludeAnchorCvLivePlatformBinding binding_includedCvLivePlatformData = IncludeAnchorCvLivePlatformBinding.bind(includedCvLivePlatformData);

      id = R.id.included_cv_scout_fee;
      View includedCvScoutFee = ViewBindings.findChildViewById(rootView, id);
      if (includedCvScoutFee == null) {
        break missingId;
      }
      IncludeAnchorCvScoutFeeBinding binding_includedCvScoutFee = IncludeAnchorCvScoutFeeBinding.bind(includedCvScoutFee);

      id = R.id.included_cv_user_info;
      View includedCvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (includedCvUserInfo == null) {
        break missingId;
      }
      IncludeAnchorCvUserInfoBinding binding_includedCvUserInfo = IncludeAnchorCvUserInfoBinding.bind(includedCvUserInfo);

      id = R.id.iv_close_cv;
      ImageView ivCloseCv = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCv == null) {
        break missingId;
      }

      id = R.id.iv_cv_up_tips;
      ImageView ivCvUpTips = ViewBindings.findChildViewById(rootView, id);
      if (ivCvUpTips == null) {
        break missingId;
      }

      id = R.id.iv_guild_report;
      ImageView ivGuildReport = ViewBindings.findChildViewById(rootView, id);
      if (ivGuildReport == null) {
        break missingId;
      }

      id = R.id.line_cv_tips_btn;
      LinearLayout lineCvTipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (lineCvTipsBtn == null) {
        break missingId;
      }

      id = R.id.line_guild_menu;
      LinearLayout lineGuildMenu = ViewBindings.findChildViewById(rootView, id);
      if (lineGuildMenu == null) {
        break missingId;
      }

      id = R.id.rcy_anchor_cv_photo_album;
      RecyclerView rcyAnchorCvPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rcyAnchorCvPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.tv_bind_scout_tips;
      TextView tvBindScoutTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBindScoutTips == null) {
        break missingId;
      }

      id = R.id.tv_cv_up_tips;
      TextView tvCvUpTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCvUpTips == null) {
        break missingId;
      }

      id = R.id.tv_pre_cv;
      TextView tvPreCv = ViewBindings.findChildViewById(rootView, id);
      if (tvPreCv == null) {
        break missingId;
      }

      id = R.id.tv_pre_tips;
      TextView tvPreTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTips == null) {
        break missingId;
      }

      id = R.id.vp_my_anchor_album;
      ViewPager2 vpMyAnchorAlbum = ViewBindings.findChildViewById(rootView, id);
      if (vpMyAnchorAlbum == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast assumes the layout's root is a
      // CoordinatorLayout.
      return new ActivityAnchorCvBinding((CoordinatorLayout) rootView, btnCollect, btnCommunication,
          btnRealNameInvite, binding_includedAddCvImg, binding_includedCvHonor,
          binding_includedCvIntroduce, binding_includedCvLivePlatformData,
          binding_includedCvScoutFee, binding_includedCvUserInfo, ivCloseCv, ivCvUpTips,
          ivGuildReport, lineCvTipsBtn, lineGuildMenu, rcyAnchorCvPhotoAlbum, tvBindScoutTips,
          tvCvUpTips, tvPreCv, tvPreTips, vpMyAnchorAlbum);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message, for example ending in id/tv_pre_cv if that view was
    // the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
