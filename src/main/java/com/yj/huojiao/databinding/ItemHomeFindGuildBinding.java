/*
 * Binds the views of the item_home_find_guild layout to typed fields so callers can reach them
 * without their own id lookups. Both inflate overloads end in bind, which finds twelve child views
 * by id, in a fixed order, under a ConstraintLayout root. If any view is absent, bind throws a
 * NullPointerException naming the first missing id. A binding holds no state beyond the view
 * references it receives once, in its constructor, and getRoot returns the root view.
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
import com.yj.huojiao.view.FlowLayout;

/**
 * Each field is final and set once by the private constructor, so a binding always refers to the
 * views of the one inflated tree it was built from.
 */
public final class ItemHomeFindGuildBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flowIndustryLabel;

  @NonNull
  public final FlowLayout flowSelfLabel;

  @NonNull
  public final ImageFilterView ivRecruiterAvatar;

  @NonNull
  public final LinearLayout lineJobsGuaranteed;

  @NonNull
  public final LinearLayout lineJobsSalary;

  @NonNull
  public final TextView tvGuaranteedTips;

  @NonNull
  public final TextView tvJobsGuaranteed;

  @NonNull
  public final TextView tvJobsSalary;

  @NonNull
  public final TextView tvJobsTitle;

  @NonNull
  public final TextView tvRecruiter;

  @NonNull
  public final TextView tvTichengZw;

  @NonNull
  public final TextView tvWorkAddress;

  /**
   * Private, so bind is the only way to build one; bind passes only views it has already checked
   * for null.
   */
  private ItemHomeFindGuildBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flowIndustryLabel, @NonNull FlowLayout flowSelfLabel,
      @NonNull ImageFilterView ivRecruiterAvatar, @NonNull LinearLayout lineJobsGuaranteed,
      @NonNull LinearLayout lineJobsSalary, @NonNull TextView tvGuaranteedTips,
      @NonNull TextView tvJobsGuaranteed, @NonNull TextView tvJobsSalary,
      @NonNull TextView tvJobsTitle, @NonNull TextView tvRecruiter, @NonNull TextView tvTichengZw,
      @NonNull TextView tvWorkAddress) {
    this.rootView = rootView;
    this.flowIndustryLabel = flowIndustryLabel;
    this.flowSelfLabel = flowSelfLabel;
    this.ivRecruiterAvatar = ivRecruiterAvatar;
    this.lineJobsGuaranteed = lineJobsGuaranteed;
    this.lineJobsSalary = lineJobsSalary;
    this.tvGuaranteedTips = tvGuaranteedTips;
    this.tvJobsGuaranteed = tvJobsGuaranteed;
    this.tvJobsSalary = tvJobsSalary;
    this.tvJobsTitle = tvJobsTitle;
    this.tvRecruiter = tvRecruiter;
    this.tvTichengZw = tvTichengZw;
    this.tvWorkAddress = tvWorkAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params from; the
   * root's layout_ attributes may not take effect until the view is added to one.
   */
  @NonNull
  public static ItemHomeFindGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFindGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching, so the returned View is the layout root itself and not parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_home_find_guild, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each id up under rootView in the order written, so when several views are absent, the
   * exception names the earliest one in this sequence.
   */
  @NonNull
  public static ItemHomeFindGuildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Example: if the first seven lookups succeed and tv_jobs_salary is absent, id holds
      // R.id.tv_jobs_salary at the break and the exception names that entry.
      id = R.id.flow_industry_label;
      FlowLayout flowIndustryLabel = ViewBindings.findChildViewById(rootView, id);
      if (flowIndustryLabel == null) {
        break missingId;
      }

      id = R.id.flow_self_label;
      FlowLayout flowSelfLabel = ViewBindings.findChildViewById(rootView, id);
      if (flowSelfLabel == null) {
        break missingId;
      }

      id = R.id.iv_recruiter_avatar;
      ImageFilterView ivRecruiterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRecruiterAvatar == null) {
        break missingId;
      }

      id = R.id.line_jobs_guaranteed;
      LinearLayout lineJobsGuaranteed = ViewBindings.findChildViewById(rootView, id);
      if (lineJobsGuaranteed == null) {
        break missingId;
      }

      id = R.id.line_jobs_salary;
      LinearLayout lineJobsSalary = ViewBindings.findChildViewById(rootView, id);
      if (lineJobsSalary == null) {
        break missingId;
      }

      id = R.id.tv_guaranteed_tips;
      TextView tvGuaranteedTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteedTips == null) {
        break missingId;
      }

      id = R.id.tv_jobs_guaranteed;
      TextView tvJobsGuaranteed = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsGuaranteed == null) {
        break missingId;
      }

      id = R.id.tv_jobs_salary;
      TextView tvJobsSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsSalary == null) {
        break missingId;
      }

      id = R.id.tv_jobs_title;
      TextView tvJobsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJobsTitle == null) {
        break missingId;
      }

      id = R.id.tv_recruiter;
      TextView tvRecruiter = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruiter == null) {
        break missingId;
      }

      id = R.id.tv_ticheng_zw;
      TextView tvTichengZw = ViewBindings.findChildViewById(rootView, id);
      if (tvTichengZw == null) {
        break missingId;
      }

      id = R.id.tv_work_address;
      TextView tvWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAddress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, not the missing-view error.
      return new ItemHomeFindGuildBinding((ConstraintLayout) rootView, flowIndustryLabel,
          flowSelfLabel, ivRecruiterAvatar, lineJobsGuaranteed, lineJobsSalary, tvGuaranteedTips,
          tvJobsGuaranteed, tvJobsSalary, tvJobsTitle, tvRecruiter, tvTichengZw, tvWorkAddress);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/tv_jobs_salary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
