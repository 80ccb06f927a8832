/*
 * Binds the activity_my_recruit_edit layout: a LinearLayout root with nine TextViews, a
 * RecyclerView and a StateButtonView. inflate creates the views and hands the root to bind. bind
 * resolves the eleven children by id, in alphabetical order of their ids, and passes them to the
 * private constructor. A returned instance therefore holds a non-null reference in every field. If
 * the layout lacks any of these ids, bind throws instead of returning a partial binding.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;

/**
 * 编辑工会招聘
 */
public final class ActivityMyRecruitEditBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind's cast guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anchorTypeTv;

  /**
   * StateButtonView is an app class. bind accepts only a view of that class under confirm_btn, and
   * any other type fails at assignment.
   */
  @NonNull
  public final StateButtonView confirmBtn;

  @NonNull
  public final TextView experienceRequirementTv;

  @NonNull
  public final TextView jobDescriptionTv;

  @NonNull
  public final TextView liveLocationTv;

  @NonNull
  public final TextView platformTagTv;

  /**
   * Only the RecyclerView widget itself is bound; no adapter or layout manager is set here, so
   * callers must attach them before it shows items.
   */
  @NonNull
  public final RecyclerView positionKeywordsRv;

  @NonNull
  public final TextView positionKeywordsTv;

  @NonNull
  public final TextView positionNameTv;

  @NonNull
  public final TextView salaryRangeTv;

  @NonNull
  public final TextView signTypeTv;

  /**
   * Stores the eleven children exactly as bind found them, with no checks of its own.
   */
  private ActivityMyRecruitEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anchorTypeTv, @NonNull StateButtonView confirmBtn,
      @NonNull TextView experienceRequirementTv, @NonNull TextView jobDescriptionTv,
      @NonNull TextView liveLocationTv, @NonNull TextView platformTagTv,
      @NonNull RecyclerView positionKeywordsRv, @NonNull TextView positionKeywordsTv,
      @NonNull TextView positionNameTv, @NonNull TextView salaryRangeTv,
      @NonNull TextView signTypeTv) {
    this.rootView = rootView;
    this.anchorTypeTv = anchorTypeTv;
    this.confirmBtn = confirmBtn;
    this.experienceRequirementTv = experienceRequirementTv;
    this.jobDescriptionTv = jobDescriptionTv;
    this.liveLocationTv = liveLocationTv;
    this.platformTagTv = platformTagTv;
    this.positionKeywordsRv = positionKeywordsRv;
    this.positionKeywordsTv = positionKeywordsTv;
    this.positionNameTv = positionNameTv;
    this.salaryRangeTv = salaryRangeTv;
    this.signTypeTv = signTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRecruitEditBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecruitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent. The
    // return value is still the root itself, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_my_recruit_edit, parent, false);
    // parent is dereferenced only on this path, so a null parent is fine when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecruitEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any check lands after this block with id naming the view that failed. For
    // example, if every lookup succeeds up to position_keywords_rv but that view is missing, the
    // remaining four lookups are skipped and the message names position_keywords_rv.
    missingId: {
      id = R.id.anchor_type_tv;
      TextView anchorTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (anchorTypeTv == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      StateButtonView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.experience_requirement_tv;
      TextView experienceRequirementTv = ViewBindings.findChildViewById(rootView, id);
      if (experienceRequirementTv == null) {
        break missingId;
      }

      id = R.id.job_description_tv;
      TextView jobDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (jobDescriptionTv == null) {
        break missingId;
      }

      id = R.id.live_location_tv;
      TextView liveLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationTv == null) {
        break missingId;
      }

      id = R.id.platform_tag_tv;
      TextView platformTagTv = ViewBindings.findChildViewById(rootView, id);
      if (platformTagTv == null) {
        break missingId;
      }

      // Two ids share the position_keywords prefix but are separate views of different types; the
      // RecyclerView is checked before the TextView.
      id = R.id.position_keywords_rv;
      RecyclerView positionKeywordsRv = ViewBindings.findChildViewById(rootView, id);
      if (positionKeywordsRv == null) {
        break missingId;
      }

      id = R.id.position_keywords_tv;
      TextView positionKeywordsTv = ViewBindings.findChildViewById(rootView, id);
      if (positionKeywordsTv == null) {
        break missingId;
      }

      id = R.id.position_name_tv;
      TextView positionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (positionNameTv == null) {
        break missingId;
      }

      id = R.id.salary_range_tv;
      TextView salaryRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (salaryRangeTv == null) {
        break missingId;
      }

      id = R.id.sign_type_tv;
      TextView signTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (signTypeTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. All eleven children are
      // non-null at this point.
      return new ActivityMyRecruitEditBinding((LinearLayout) rootView, anchorTypeTv, confirmBtn,
          experienceRequirementTv, jobDescriptionTv, liveLocationTv, platformTagTv,
          positionKeywordsRv, positionKeywordsTv, positionNameTv, salaryRangeTv, signTypeTv);
    }
    // The message is "Missing required view with ID:" followed by the full resource name, for
    // example one ending in id/sign_type_tv when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
