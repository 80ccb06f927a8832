/*
 * Inflates and binds the tourists home layout: a LinearLayout root holding four included
 * sub-layouts and a SmartRefreshLayout. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order, wraps each included block in its own binding, and passes
 * everything to the private constructor. The resulting object only holds final references to those
 * views and exposes them to callers.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yj.huojiao.R;

public final class FragmentTouristsHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each included block is held as its own binding rather than as a raw view, so its inner views
   * are reached through that binding's fields.
   */
  @NonNull
  public final LayoutTouristsBannerBinding layoutBanner;

  @NonNull
  public final LayoutTouristsHotGuildBinding layoutHotGuild;

  @NonNull
  public final LayoutTouristsHotRecruitBinding layoutHotRecruit;

  @NonNull
  public final LayoutTouristsHotResumeBinding layoutHotResume;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so bind is the only way to get an instance, and every field is set from a view that
   * bind has already checked for null.
   */
  private FragmentTouristsHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTouristsBannerBinding layoutBanner,
      @NonNull LayoutTouristsHotGuildBinding layoutHotGuild,
      @NonNull LayoutTouristsHotRecruitBinding layoutHotRecruit,
      @NonNull LayoutTouristsHotResumeBinding layoutHotResume,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
    this.layoutHotGuild = layoutHotGuild;
    this.layoutHotRecruit = layoutHotRecruit;
    this.layoutHotResume = layoutHotResume;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTouristsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is built without a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTouristsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the view itself; parent
    // only supplies layout params, and the addView below does the attaching. When attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tourists_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTouristsHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.layout_banner;
      // findChildViewById returns null when no view with this id exists under rootView, and that
      // null is what triggers the break.
      View layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      // The included view goes to the nested binding's own bind, which checks its inner views and
      // can throw naming one of them rather than layout_banner.
      LayoutTouristsBannerBinding binding_layoutBanner = LayoutTouristsBannerBinding.bind(layoutBanner);

      id = R.id.layout_hot_guild;
      View layoutHotGuild = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotGuild == null) {
        break missingId;
      }
      LayoutTouristsHotGuildBinding binding_layoutHotGuild = LayoutTouristsHotGuildBinding.bind(layoutHotGuild);

      id = R.id.layout_hot_recruit;
      View layoutHotRecruit = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotRecruit == null) {
        break missingId;
      }
      LayoutTouristsHotRecruitBinding binding_layoutHotRecruit = LayoutTouristsHotRecruitBinding.bind(layoutHotRecruit);

      id = R.id.layout_hot_resume;
      View layoutHotResume = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotResume == null) {
        break missingId;
      }
      LayoutTouristsHotResumeBinding binding_layoutHotResume = LayoutTouristsHotResumeBinding.bind(layoutHotResume);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new FragmentTouristsHomeBinding((LinearLayout) rootView, binding_layoutBanner,
          binding_layoutHotGuild, binding_layoutHotRecruit, binding_layoutHotResume,
          refreshLayout);
    }
    // Reached only through a break, so id holds the first id that was not found. For example, if
    // the banner and guild blocks exist but layout_hot_recruit does not, id is
    // R.id.layout_hot_recruit and the message ends with its resource name in the form
    // package:id/layout_hot_recruit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
