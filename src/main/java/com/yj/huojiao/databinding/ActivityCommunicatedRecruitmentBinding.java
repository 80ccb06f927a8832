/*
 * Binds the activity_communicated_recruitment layout, exposing nine views under a LinearLayout
 * root: three LinearLayouts, the TopToolbar, two TextViews, two plain Views and a ViewPager2.
 * Construction is funneled through bind, reached directly or from either inflate overload, and the
 * private constructor only stores what bind has already found. bind resolves the ids one after
 * another against the given root and either returns a complete binding or throws
 * NullPointerException for the first id it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;

public final class ActivityCommunicatedRecruitmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineScoutTopView;

  @NonNull
  public final LinearLayout lineTabAgree;

  @NonNull
  public final LinearLayout lineTabDisagree;

  @NonNull
  public final TopToolbar topToolBar;

  @NonNull
  public final TextView tvLineAgree;

  @NonNull
  public final TextView tvLineDisagree;

  /**
   * Typed as plain View, so the binding gives access only to View methods for v_line_agree and
   * v_line_disagree unless the caller casts.
   */
  @NonNull
  public final View vLineAgree;

  @NonNull
  public final View vLineDisagree;

  @NonNull
  public final ViewPager2 vpCommRecruitment;

  /**
   * Private, so instances exist only through bind; the parameter order matches the field
   * declarations and must match the argument order in bind's return, since several parameters
   * share a type and a swapped pair would still compile.
   */
  private ActivityCommunicatedRecruitmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineScoutTopView, @NonNull LinearLayout lineTabAgree,
      @NonNull LinearLayout lineTabDisagree, @NonNull TopToolbar topToolBar,
      @NonNull TextView tvLineAgree, @NonNull TextView tvLineDisagree, @NonNull View vLineAgree,
      @NonNull View vLineDisagree, @NonNull ViewPager2 vpCommRecruitment) {
    this.rootView = rootView;
    this.lineScoutTopView = lineScoutTopView;
    this.lineTabAgree = lineTabAgree;
    this.lineTabDisagree = lineTabDisagree;
    this.topToolBar = topToolBar;
    this.tvLineAgree = tvLineAgree;
    this.tvLineDisagree = tvLineDisagree;
    this.vLineAgree = vLineAgree;
    this.vLineDisagree = vLineDisagree;
    this.vpCommRecruitment = vpCommRecruitment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunicatedRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place getRoot() into
    // a window or view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunicatedRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because the explicit addView below does the
    // attaching; parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_communicated_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunicatedRecruitmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in field order, so if line_tab_agree and vp_comm_recruitment were both
      // missing, id would hold line_tab_agree when the block is left, and that name goes into the
      // message.
      id = R.id.line_scout_top_view;
      LinearLayout lineScoutTopView = ViewBindings.findChildViewById(rootView, id);
      if (lineScoutTopView == null) {
        break missingId;
      }

      id = R.id.line_tab_agree;
      LinearLayout lineTabAgree = ViewBindings.findChildViewById(rootView, id);
      if (lineTabAgree == null) {
        break missingId;
      }

      id = R.id.line_tab_disagree;
      LinearLayout lineTabDisagree = ViewBindings.findChildViewById(rootView, id);
      if (lineTabDisagree == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      id = R.id.tv_line_agree;
      TextView tvLineAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvLineAgree == null) {
        break missingId;
      }

      id = R.id.tv_line_disagree;
      TextView tvLineDisagree = ViewBindings.findChildViewById(rootView, id);
      if (tvLineDisagree == null) {
        break missingId;
      }

      id = R.id.v_line_agree;
      View vLineAgree = ViewBindings.findChildViewById(rootView, id);
      if (vLineAgree == null) {
        break missingId;
      }

      id = R.id.v_line_disagree;
      View vLineDisagree = ViewBindings.findChildViewById(rootView, id);
      if (vLineDisagree == null) {
        break missingId;
      }

      id = R.id.vp_comm_recruitment;
      ViewPager2 vpCommRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (vpCommRecruitment == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; the LinearLayout cast throws
      // ClassCastException if bind is given a root of another type.
      return new ActivityCommunicatedRecruitmentBinding((LinearLayout) rootView, lineScoutTopView,
          lineTabAgree, lineTabDisagree, topToolBar, tvLineAgree, tvLineDisagree, vLineAgree,
          vLineDisagree, vpCommRecruitment);
    }
    // Uses whichever id was assigned last before the break, that is, the first one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
