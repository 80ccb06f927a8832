/*
 * Binds the tourist banner layout: a divider, a platform image, a top Banner, and a vertical
 * scrolling text view with its LinearLayout container, all exposed as public final fields. inflate
 * builds R.layout.layout_tourists_banner and passes its root to bind. bind finds each child by id
 * and builds the instance only when all five are present. The root stays private and is returned
 * by getRoot typed as a LinearLayout.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.view.autoscrolllayout.VerticalScrollTextView;
import com.youth.banner.Banner;

public final class LayoutTouristsBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView platformImg;

  @NonNull
  public final Banner topBanner;

  /**
   * The container and the text view are looked up separately by their own ids, so both ids must
   * exist somewhere under the root even if one is nested in the other.
   */
  @NonNull
  public final LinearLayout verticalScrollTextLayout;

  @NonNull
  public final VerticalScrollTextView verticalScrollTextView;

  /**
   * Private; only bind calls this, passing views it has already checked for null.
   */
  private LayoutTouristsBannerBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerView, @NonNull ImageView platformImg, @NonNull Banner topBanner,
      @NonNull LinearLayout verticalScrollTextLayout,
      @NonNull VerticalScrollTextView verticalScrollTextView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.platformImg = platformImg;
    this.topBanner = topBanner;
    this.verticalScrollTextLayout = verticalScrollTextLayout;
    this.verticalScrollTextView = verticalScrollTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTouristsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-supplied layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTouristsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tourists_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTouristsBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.divider_view;
      // The search covers the root's descendants, not the root itself. dividerView is typed as a
      // plain View, so any view class carrying this id is accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.platform_img;
      ImageView platformImg = ViewBindings.findChildViewById(rootView, id);
      if (platformImg == null) {
        break missingId;
      }

      id = R.id.top_banner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.vertical_scroll_text_layout;
      LinearLayout verticalScrollTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollTextLayout == null) {
        break missingId;
      }

      id = R.id.vertical_scroll_text_view;
      VerticalScrollTextView verticalScrollTextView = ViewBindings.findChildViewById(rootView, id);
      if (verticalScrollTextView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds. A root that has all five children
      // but is not a LinearLayout therefore fails with ClassCastException, not with the
      // missing-view message.
      return new LayoutTouristsBannerBinding((LinearLayout) rootView, dividerView, platformImg,
          topBanner, verticalScrollTextLayout, verticalScrollTextView);
    }
    // Reached only through a break, with id still holding the id that was not found. For example,
    // it is R.id.top_banner when the first two lookups succeed and the third returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
