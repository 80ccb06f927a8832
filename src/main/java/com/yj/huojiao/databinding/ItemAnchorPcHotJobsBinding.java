/*
 * Gives typed access to the views of the item_anchor_pc_hot_jobs layout: a LinearLayout root
 * holding two LinearLayout groups and six TextViews. The inflate overloads inflate the layout and
 * forward its root to bind. bind resolves each view by ID in a fixed order. It stops at the first
 * one that is missing and throws a NullPointerException carrying that view's resource name. On
 * success, all eight child references plus the root are kept in final fields, so a holder built
 * this way never has a null field.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemAnchorPcHotJobsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailTv;

  /**
   * Like jobsSalaryLy, this is a LinearLayout group rather than a single text view, so code can
   * show or hide the whole group as one unit.
   */
  @NonNull
  public final LinearLayout jobsCommissionLy;

  @NonNull
  public final LinearLayout jobsSalaryLy;

  @NonNull
  public final TextView tvGuaranteedTips;

  @NonNull
  public final TextView tvJobsCommission;

  @NonNull
  public final TextView tvJobsRequire;

  @NonNull
  public final TextView tvJobsSalary;

  @NonNull
  public final TextView tvJobsTitle;

  private ItemAnchorPcHotJobsBinding(@NonNull LinearLayout rootView, @NonNull TextView detailTv,
      @NonNull LinearLayout jobsCommissionLy, @NonNull LinearLayout jobsSalaryLy,
      @NonNull TextView tvGuaranteedTips, @NonNull TextView tvJobsCommission,
      @NonNull TextView tvJobsRequire, @NonNull TextView tvJobsSalary,
      @NonNull TextView tvJobsTitle) {
    this.rootView = rootView;
    this.detailTv = detailTv;
    this.jobsCommissionLy = jobsCommissionLy;
    this.jobsSalaryLy = jobsSalaryLy;
    this.tvGuaranteedTips = tvGuaranteedTips;
    this.tvJobsCommission = tvJobsCommission;
    this.tvJobsRequire = tvJobsRequire;
    this.tvJobsSalary = tvJobsSalary;
    this.tvJobsTitle = tvJobsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorPcHotJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container. The caller must
    // add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorPcHotJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens only through the addView
    // call below. This means the returned binding's root is always the item view, never the
    // parent.
    View root = inflater.inflate(R.layout.item_anchor_pc_hot_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorPcHotJobsBinding bind(@NonNull View rootView) {
    // A missing view records its ID and breaks out to the error below.
    int id;
    missingId: {
      // The eight lookups run in the order of the constructor parameters. For example, if both
      // detail_tv and tv_jobs_title are missing, only detail_tv appears in the error, because the
      // block exits at the first null.
      TextView detailTv = ViewBindings.findChildViewById(rootView, R.id.detail_tv);
      if (detailTv == null) {
        id = R.id.detail_tv;
        break missingId;
      }

      LinearLayout jobsCommissionLy = ViewBindings.findChildViewById(rootView, R.id.jobs_commission_ly);
      if (jobsCommissionLy == null) {
        id = R.id.jobs_commission_ly;
        break missingId;
      }

      LinearLayout jobsSalaryLy = ViewBindings.findChildViewById(rootView, R.id.jobs_salary_ly);
      if (jobsSalaryLy == null) {
        id = R.id.jobs_salary_ly;
        break missingId;
      }

      TextView tvGuaranteedTips = ViewBindings.findChildViewById(rootView, R.id.tv_guaranteed_tips);
      if (tvGuaranteedTips == null) {
        id = R.id.tv_guaranteed_tips;
        break missingId;
      }

      TextView tvJobsCommission = ViewBindings.findChildViewById(rootView, R.id.tv_jobs_commission);
      if (tvJobsCommission == null) {
        id = R.id.tv_jobs_commission;
        break missingId;
      }

      TextView tvJobsRequire = ViewBindings.findChildViewById(rootView, R.id.tv_jobs_require);
      if (tvJobsRequire == null) {
        id = R.id.tv_jobs_require;
        break missingId;
      }

      TextView tvJobsSalary = ViewBindings.findChildViewById(rootView, R.id.tv_jobs_salary);
      if (tvJobsSalary == null) {
        id = R.id.tv_jobs_salary;
        break missingId;
      }

      TextView tvJobsTitle = ViewBindings.findChildViewById(rootView, R.id.tv_jobs_title);
      if (tvJobsTitle == null) {
        id = R.id.tv_jobs_title;
        break missingId;
      }

      // By this point every lookup returned non-null. The only remaining way to fail is the cast,
      // which requires the root to be a LinearLayout.
      return new ItemAnchorPcHotJobsBinding((LinearLayout) rootView, detailTv, jobsCommissionLy,
          jobsSalaryLy, tvGuaranteedTips, tvJobsCommission, tvJobsRequire, tvJobsSalary,
          tvJobsTitle);
    }
    // id always holds the ID of the lookup that broke out of the block, so the message identifies
    // exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
