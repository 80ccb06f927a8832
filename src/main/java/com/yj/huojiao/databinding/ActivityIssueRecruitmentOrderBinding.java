/*
 * Gives typed access to the two children of a layout that holds a toolbar and a ViewPager2. bind
 * resolves both by id and throws an exception naming a view if it is absent. Both inflate
 * overloads end in bind, so holders built from fresh inflation and from an existing tree pass the
 * same checks.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;

public final class ActivityIssueRecruitmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopToolbar topToolBar;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Private, so only bind can construct an instance, and only after both views have been found.
   */
  private ActivityIssueRecruitmentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TopToolbar topToolBar, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.topToolBar = topToolBar;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueRecruitmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueRecruitmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_issue_recruitment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueRecruitmentOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The toolbar is checked first, so when it is absent the exception names top_tool_bar whether
    // or not view_page exists.
    missingId: {
      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityIssueRecruitmentOrderBinding((LinearLayout) rootView, topToolBar, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
