/*
 * Collects the thirty-one required views of the activity_recruitment_details layout into public
 * final fields under a LinearLayout root. They include two FlowLayout containers, an
 * ImageFilterView, an AppCompatButton and several plain View children. inflate creates the tree
 * without attaching it, optionally adds it to the given parent, and passes the new root to bind.
 * bind resolves each id in a fixed order and throws a NullPointerException naming the first absent
 * one; otherwise it hands every view to the private constructor. The class has no state beyond
 * these references, each set once at construction.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.view.FlowLayout;

public final class ActivityRecruitmentDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the layout's root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consGuile;

  @NonNull
  public final ConstraintLayout constraintRecruitment;

  /**
   * Both FlowLayout fields come from distinct ids, flowLayout and flow_tag, and bind requires each
   * of them.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final FlowLayout flowTag;

  @NonNull
  public final FrameLayout frameOpenMap;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageFilterView ivRecruitmentAvatar;

  @NonNull
  public final ImageView ivRecruitmentAvatarVip;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvGuildActive;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvGuildRecruiter;

  @NonNull
  public final TextView tvLiveAddress;

  @NonNull
  public final TextView tvLiveDetailAddress;

  @NonNull
  public final TextView tvRecruitmentAddress;

  @NonNull
  public final TextView tvRecruitmentCondition;

  @NonNull
  public final TextView tvRecruitmentExp;

  @NonNull
  public final TextView tvRecruitmentPlatform;

  @NonNull
  public final TextView tvRecruitmentSalary;

  @NonNull
  public final TextView tvRecruitmentTitle;

  @NonNull
  public final AppCompatButton tvRegisterNow;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTypeOfContract;

  /**
   * vRecruitmentLine and view2 through view4 are declared as plain View, so any view class
   * carrying these ids satisfies their lookups and no cast can fail for them.
   */
  @NonNull
  public final View vRecruitmentLine;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so only bind builds instances, and only after every lookup has succeeded. The
   * parameter order must line up with the call at the end of bind; many adjacent parameters share
   * the TextView type, so a misordered call would still compile and silently swap fields.
   */
  private ActivityRecruitmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consGuile, @NonNull ConstraintLayout constraintRecruitment,
      @NonNull FlowLayout flowLayout, @NonNull FlowLayout flowTag,
      @NonNull FrameLayout frameOpenMap, @NonNull ImageView imageView3, @NonNull ImageView ivBack,
      @NonNull ImageFilterView ivRecruitmentAvatar, @NonNull ImageView ivRecruitmentAvatarVip,
      @NonNull ImageView ivReport, @NonNull TextView textView16, @NonNull TextView textView18,
      @NonNull TextView tvCollection, @NonNull TextView tvGuildActive,
      @NonNull TextView tvGuildName, @NonNull TextView tvGuildRecruiter,
      @NonNull TextView tvLiveAddress, @NonNull TextView tvLiveDetailAddress,
      @NonNull TextView tvRecruitmentAddress, @NonNull TextView tvRecruitmentCondition,
      @NonNull TextView tvRecruitmentExp, @NonNull TextView tvRecruitmentPlatform,
      @NonNull TextView tvRecruitmentSalary, @NonNull TextView tvRecruitmentTitle,
      @NonNull AppCompatButton tvRegisterNow, @NonNull TextView tvShare,
      @NonNull TextView tvTypeOfContract, @NonNull View vRecruitmentLine, @NonNull View view2,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.consGuile = consGuile;
    this.constraintRecruitment = constraintRecruitment;
    this.flowLayout = flowLayout;
    this.flowTag = flowTag;
    this.frameOpenMap = frameOpenMap;
    this.imageView3 = imageView3;
    this.ivBack = ivBack;
    this.ivRecruitmentAvatar = ivRecruitmentAvatar;
    this.ivRecruitmentAvatarVip = ivRecruitmentAvatarVip;
    this.ivReport = ivReport;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.tvCollection = tvCollection;
    this.tvGuildActive = tvGuildActive;
    this.tvGuildName = tvGuildName;
    this.tvGuildRecruiter = tvGuildRecruiter;
    this.tvLiveAddress = tvLiveAddress;
    this.tvLiveDetailAddress = tvLiveDetailAddress;
    this.tvRecruitmentAddress = tvRecruitmentAddress;
    this.tvRecruitmentCondition = tvRecruitmentCondition;
    this.tvRecruitmentExp = tvRecruitmentExp;
    this.tvRecruitmentPlatform = tvRecruitmentPlatform;
    this.tvRecruitmentSalary = tvRecruitmentSalary;
    this.tvRecruitmentTitle = tvRecruitmentTitle;
    this.tvRegisterNow = tvRegisterNow;
    this.tvShare = tvShare;
    this.tvTypeOfContract = tvTypeOfContract;
    this.vRecruitmentLine = vRecruitmentLine;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding with the same object bind received, narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRecruitmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root. Passing false keeps the
    // returned view the inflated root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_recruitment_details, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, so attachToParent true with a null
      // parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitmentDetailsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    // Lookups are made in a fixed order. For example, if iv_report were absent, the nine lookups
    // before it succeed, id is set to R.id.iv_report, and the null check breaks out with that
    // value.
    missingId: {
      id = R.id.cons_guile;
      ConstraintLayout consGuile = ViewBindings.findChildViewById(rootView, id);
      if (consGuile == null) {
        break missingId;
      }

      id = R.id.constraint_recruitment;
      ConstraintLayout constraintRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (constraintRecruitment == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // The typed assignment checks that the view with id flowLayout is a FlowLayout. A different
      // class carrying this id raises a ClassCastException instead of reaching the missing-view
      // message.
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.flow_tag;
      FlowLayout flowTag = ViewBindings.findChildViewById(rootView, id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.frame_open_map;
      FrameLayout frameOpenMap = ViewBindings.findChildViewById(rootView, id);
      if (frameOpenMap == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_recruitment_avatar;
      // The declared type is ImageFilterView. A plain ImageView with this id would fail the cast,
      // even though ImageFilterView is itself an ImageView subclass.
      ImageFilterView ivRecruitmentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRecruitmentAvatar == null) {
        break missingId;
      }

      id = R.id.iv_recruitment_avatar_vip;
      ImageView ivRecruitmentAvatarVip = ViewBindings.findChildViewById(rootView, id);
      if (ivRecruitmentAvatarVip == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_guild_active;
      TextView tvGuildActive = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildActive == null) {
        break missingId;
      }

      id = R.id.tv_guild_name;
      TextView tvGuildName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildName == null) {
        break missingId;
      }

      id = R.id.tv_guild_recruiter;
      TextView tvGuildRecruiter = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildRecruiter == null) {
        break missingId;
      }

      id = R.id.tv_live_address;
      TextView tvLiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_live_detail_address;
      TextView tvLiveDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_recruitment_address;
      TextView tvRecruitmentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitmentAddress == null) {
        break missingId;
      }

      id = R.id.tv_recruitment_condition;
      TextView tvRecruitmentCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitmentCondition == null) {
        break missingId;
      }

      id = R.id.tv_recruitment_exp;
      TextView tvRecruitmentExp = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitmentExp == null) {
        break missingId;
      }

      id = R.id.tv_recruitment_platform;
      TextView tvRecruitmentPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitmentPlatform == null) {
        break missingId;
      }

      id = R.id.tv_recruitment_salary;
      TextView tvRecruitmentSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitmentSalary == null) {
        break missingId;
      }

      id = R.id.tv_recruitment_title;
      TextView tvRecruitmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_register_now;
      // The assignment requires an AppCompatButton under this id; a TextView that is not an
      // AppCompatButton fails the cast.
      AppCompatButton tvRegisterNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterNow == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_type_of_contract;
      TextView tvTypeOfContract = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfContract == null) {
        break missingId;
      }

      id = R.id.v_recruitment_line;
      // Declared as View, so this lookup fails only when the id is absent, never on type.
      View vRecruitmentLine = ViewBindings.findChildViewById(rootView, id);
      if (vRecruitmentLine == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      // This is the last lookup; passing its null check means all thirty-one views were found.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws a ClassCastException after all
      // child lookups have already succeeded.
      return new ActivityRecruitmentDetailsBinding((LinearLayout) rootView, consGuile,
          constraintRecruitment, flowLayout, flowTag, frameOpenMap, imageView3, ivBack,
          ivRecruitmentAvatar, ivRecruitmentAvatarVip, ivReport, textView16, textView18,
          tvCollection, tvGuildActive, tvGuildName, tvGuildRecruiter, tvLiveAddress,
          tvLiveDetailAddress, tvRecruitmentAddress, tvRecruitmentCondition, tvRecruitmentExp,
          tvRecruitmentPlatform, tvRecruitmentSalary, tvRecruitmentTitle, tvRegisterNow, tvShare,
          tvTypeOfContract, vRecruitmentLine, view2, view3, view4);
    }
    // id holds the failing lookup's value. In the iv_report example, the message ends with
    // id/iv_report. The local variable may share the label's name because Java keeps labels in a
    // separate namespace, and the label's scope ended with the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
