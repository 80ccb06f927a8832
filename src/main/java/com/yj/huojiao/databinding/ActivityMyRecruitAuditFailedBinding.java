/*
 * Binds the activity_my_recruit_audit_failed layout, whose FrameLayout root contains an included
 * sub-layout, a status bar view and a TopToolbar. bind finds the included layout's root by id and
 * wraps it in a LayoutGuildSettledExamineFailBinding. The outer binding therefore reaches the
 * inner views through that nested object instead of holding them as its own fields. All three
 * lookups must succeed, or bind throws naming the missing id.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;

/**
 * 审核失败页面
 */
public final class ActivityMyRecruitAuditFailedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included layout; its views are reached through failLayout followed by
   * the inner field.
   */
  @NonNull
  public final LayoutGuildSettledExamineFailBinding failLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TopToolbar topToolBar;

  private ActivityMyRecruitAuditFailedBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutGuildSettledExamineFailBinding failLayout, @NonNull View statusBarView,
      @NonNull TopToolbar topToolBar) {
    this.rootView = rootView;
    this.failLayout = failLayout;
    this.statusBarView = statusBarView;
    this.topToolBar = topToolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRecruitAuditFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecruitAuditFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind receives the FrameLayout
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_my_recruit_audit_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecruitAuditFailedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.fail_layout;
      // The include is first found as a plain View and only then bound, so a missing include is
      // reported under fail_layout before the nested binding runs.
      View failLayout = ViewBindings.findChildViewById(rootView, id);
      if (failLayout == null) {
        break missingId;
      }
      // The nested bind runs before status_bar_view is checked, so it binds the sub-layout even if
      // a later lookup fails and the outer binding is never built.
      LayoutGuildSettledExamineFailBinding binding_failLayout = LayoutGuildSettledExamineFailBinding.bind(failLayout);

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      // This root must be a FrameLayout, unlike the LinearLayout roots cast in the neighbouring
      // bindings.
      return new ActivityMyRecruitAuditFailedBinding((FrameLayout) rootView, binding_failLayout,
          statusBarView, topToolBar);
    }
    // Names the first id that failed, which is fail_layout, status_bar_view or top_tool_bar,
    // depending on where the block broke off.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
