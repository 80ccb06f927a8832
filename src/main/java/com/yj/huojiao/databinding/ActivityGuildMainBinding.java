/*
 * Inflates the activity_guild_main layout, whose root is a CoordinatorLayout, and binds eleven
 * views plus one nested binding for an included layout. bind resolves each child id in order. The
 * coordinatorLayout field is the root itself rather than a lookup result. guild_main_top is first
 * found as a View and then handed to LayoutGuildMainTopBinding.bind. The constructor runs only
 * after every step succeeds; otherwise a NullPointerException names the first id that was missing.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.yj.huojiao.R;

public final class ActivityGuildMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView backBtn;

  /**
   * Holds the same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout guildMainTab;

  /**
   * A nested binding rather than a View, built from the view found under guild_main_top.
   */
  @NonNull
  public final LayoutGuildMainTopBinding guildMainTop;

  /**
   * reportIv and shareIv are TextViews, not ImageViews.
   */
  @NonNull
  public final TextView reportIv;

  @NonNull
  public final TextView shareIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * The androidx.appcompat Toolbar, not the framework android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityGuildMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView backBtn,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout guildMainTab,
      @NonNull LayoutGuildMainTopBinding guildMainTop, @NonNull TextView reportIv,
      @NonNull TextView shareIv, @NonNull TabLayout tabLayout, @NonNull TextView titleTv,
      @NonNull Toolbar toolBar, @NonNull ImageView topBg, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.coordinatorLayout = coordinatorLayout;
    this.guildMainTab = guildMainTab;
    this.guildMainTop = guildMainTop;
    this.reportIv = reportIv;
    this.shareIv = shareIv;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.toolBar = toolBar;
    this.topBg = topBg;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuildMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CoordinatorLayout root that bind casts,
    // not parent.
    View root = inflater.inflate(R.layout.activity_guild_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Taken from rootView directly, because ViewBindings.findChildViewById searches only the
      // root's descendants and would not find the root's own id. The cast throws a
      // ClassCastException if the layout root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.guild_main_tab;
      FrameLayout guildMainTab = ViewBindings.findChildViewById(rootView, id);
      if (guildMainTab == null) {
        break missingId;
      }

      id = R.id.guild_main_top;
      // Found as a plain View, the root of the included layout. The null check here runs before
      // the nested bind is attempted.
      View guildMainTop = ViewBindings.findChildViewById(rootView, id);
      if (guildMainTop == null) {
        break missingId;
      }
      // The included view is bound as its own unit. The outer binding keeps only this nested
      // object, not the raw View.
      LayoutGuildMainTopBinding binding_guildMainTop = LayoutGuildMainTopBinding.bind(guildMainTop);

      id = R.id.report_iv;
      TextView reportIv = ViewBindings.findChildViewById(rootView, id);
      if (reportIv == null) {
        break missingId;
      }

      id = R.id.share_iv;
      TextView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // coordinatorLayout and rootView are the same object, passed here twice.
      return new ActivityGuildMainBinding((CoordinatorLayout) rootView, appBarLayout, backBtn,
          coordinatorLayout, guildMainTab, binding_guildMainTop, reportIv, shareIv, tabLayout,
          titleTv, toolBar, topBg, viewPage);
    }
    // Reached only through a break. For example, if tab_layout is absent, the six earlier lookups
    // and the nested bind have already run, and id is R.id.tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
