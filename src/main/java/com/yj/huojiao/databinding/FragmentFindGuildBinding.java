/*
 * Inflates the fragment_find_guild layout and holds typed references to its eleven required child
 * views, among them a banner, three RecyclerViews, a refresh container, a state view layout and
 * the resume prompt widgets. Both inflate overloads end in bind, which looks up each view by id
 * under the root. If every lookup succeeds, bind builds the binding through the private
 * constructor; otherwise it throws an exception naming the first id it could not find. The public
 * fields are final and only the constructor writes them, so callers read the same views for the
 * life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;
import com.yj.huojiao.view.StateViewLayout;
import com.youth.banner.Banner;

/**
 * Instances are only created through bind, so every field is non-null once a binding object
 * reaches a caller.
 */
public final class FragmentFindGuildBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * FrameLayout, so a root of any other type fails with ClassCastException before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final StateButtonView btnToBePerfect;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final StateViewLayout layoutStateViewHome;

  @NonNull
  public final LinearLayout lineHomeLabel;

  @NonNull
  public final LinearLayout llPerfectYourResume;

  @NonNull
  public final RecyclerView rcyHomeFindGuild;

  @NonNull
  public final RecyclerView rcyHomeSortLabel;

  @NonNull
  public final RecyclerView rcyHomeTopMenu;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvConsummateCvTips;

  /**
   * Called only from bind after all eleven lookups have succeeded; it stores the references
   * without checking them again.
   */
  private FragmentFindGuildBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull StateButtonView btnToBePerfect, @NonNull ImageView imgClose,
      @NonNull StateViewLayout layoutStateViewHome, @NonNull LinearLayout lineHomeLabel,
      @NonNull LinearLayout llPerfectYourResume, @NonNull RecyclerView rcyHomeFindGuild,
      @NonNull RecyclerView rcyHomeSortLabel, @NonNull RecyclerView rcyHomeTopMenu,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvConsummateCvTips) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnToBePerfect = btnToBePerfect;
    this.imgClose = imgClose;
    this.layoutStateViewHome = layoutStateViewHome;
    this.lineHomeLabel = lineHomeLabel;
    this.llPerfectYourResume = llPerfectYourResume;
    this.rcyHomeFindGuild = rcyHomeFindGuild;
    this.rcyHomeSortLabel = rcyHomeSortLabel;
    this.rcyHomeTopMenu = rcyHomeTopMenu;
    this.smartRefresh = smartRefresh;
    this.tvConsummateCvTips = tvConsummateCvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes get no container to produce layout
    // params from, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. The parent only supplies layout params, and attaching
    // is done by hand below, so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_find_guild, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindGuildBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return inside it means all eleven views were found.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the children of rootView, not rootView itself. The lookups run
      // in a fixed order, so only the first missing id is ever reported.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Example: if banner is found but btn_to_be_perfect is not, the break leaves id at
      // R.id.btn_to_be_perfect and the exception names that id.
      id = R.id.btn_to_be_perfect;
      StateButtonView btnToBePerfect = ViewBindings.findChildViewById(rootView, id);
      if (btnToBePerfect == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_state_view_home;
      StateViewLayout layoutStateViewHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateViewHome == null) {
        break missingId;
      }

      id = R.id.line_home_label;
      LinearLayout lineHomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (lineHomeLabel == null) {
        break missingId;
      }

      id = R.id.ll_perfect_your_resume;
      LinearLayout llPerfectYourResume = ViewBindings.findChildViewById(rootView, id);
      if (llPerfectYourResume == null) {
        break missingId;
      }

      id = R.id.rcy_home_find_guild;
      RecyclerView rcyHomeFindGuild = ViewBindings.findChildViewById(rootView, id);
      if (rcyHomeFindGuild == null) {
        break missingId;
      }

      id = R.id.rcy_home_sort_label;
      RecyclerView rcyHomeSortLabel = ViewBindings.findChildViewById(rootView, id);
      if (rcyHomeSortLabel == null) {
        break missingId;
      }

      id = R.id.rcy_home_top_menu;
      RecyclerView rcyHomeTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcyHomeTopMenu == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_consummate_cv_tips;
      TextView tvConsummateCvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConsummateCvTips == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every child is found, so a wrong root type
      // surfaces here rather than as a missing id.
      return new FragmentFindGuildBinding((FrameLayout) rootView, banner, btnToBePerfect, imgClose,
          layoutStateViewHome, lineHomeLabel, llPerfectYourResume, rcyHomeFindGuild, rcyHomeSortLabel,
          rcyHomeTopMenu, smartRefresh, tvConsummateCvTips);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads like
    // ...:id/smart_refresh instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not returned as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
