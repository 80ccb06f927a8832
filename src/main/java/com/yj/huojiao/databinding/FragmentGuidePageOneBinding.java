/*
 * Inflates the first guide page layout and binds an image view and two text views (title and
 * subtitle) by id. Both inflate overloads feed bind, which either returns a binding holding all
 * three views or throws an exception naming the first id it did not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

/**
 * 引导页第一页
 */
public final class FragmentGuidePageOneBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to FrameLayout, so the layout root must be a
   * FrameLayout or construction fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGuildImg;

  @NonNull
  public final TextView tvGuideSubtitle;

  @NonNull
  public final TextView tvGuideTitle;

  private FragmentGuidePageOneBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGuildImg,
      @NonNull TextView tvGuideSubtitle, @NonNull TextView tvGuideTitle) {
    this.rootView = rootView;
    this.ivGuildImg = ivGuildImg;
    this.tvGuideSubtitle = tvGuideSubtitle;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself. The parent, if
    // given, only supplies layout params. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_guide_page_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePageOneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_guild_img, tv_guide_subtitle, tv_guide_title. If only the title
    // is absent, the first two succeed, id ends at R.id.tv_guide_title, and that id is the one
    // reported.
    missingId: {
      id = R.id.iv_guild_img;
      ImageView ivGuildImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGuildImg == null) {
        break missingId;
      }

      id = R.id.tv_guide_subtitle;
      TextView tvGuideSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      return new FragmentGuidePageOneBinding((FrameLayout) rootView, ivGuildImg, tvGuideSubtitle,
          tvGuideTitle);
    }
    // Converts the failing int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
