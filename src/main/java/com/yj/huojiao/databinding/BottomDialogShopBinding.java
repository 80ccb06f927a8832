/*
 * Binds the bottom_dialog_shop layout: a LinearLayout with title and subtitle texts, close_img,
 * baby_img and top_bg_img images, and a TabLayout with a ViewPager2. bind resolves the seven
 * children in field order and returns the binding only when all are present. The first missing id
 * is turned into its resource name and thrown in a NullPointerException. inflate creates the root
 * and delegates to bind.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.yj.huojiao.R;

public final class BottomDialogShopBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView babyImg;

  public final ImageView closeImg;

  public final TextView subTitleTv;

  /**
   * tabLayout and viewPager are only exposed here; nothing in this binding links the tabs to the
   * pager.
   */
  public final TabLayout tabLayout;

  public final TextView titleTv;

  public final ImageView topBgImg;

  public final ViewPager2 viewPager;

  private BottomDialogShopBinding(LinearLayout rootView, ImageView babyImg, ImageView closeImg,
      TextView subTitleTv, TabLayout tabLayout, TextView titleTv, ImageView topBgImg,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.babyImg = babyImg;
    this.closeImg = closeImg;
    this.subTitleTv = subTitleTv;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.topBgImg = topBgImg;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomDialogShopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomDialogShopBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so parent only sets layout params. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.bottom_dialog_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomDialogShopBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    // If top_bg_img were absent, five lookups would succeed first and the message would end with
    // "id/top_bg_img". view_pager would not be checked.
    missingId: {
      ImageView babyImg = ViewBindings.findChildViewById(rootView, id = R.id.baby_img);
      if (babyImg == null) {
        break missingId;
      }

      ImageView closeImg = ViewBindings.findChildViewById(rootView, id = R.id.close_img);
      if (closeImg == null) {
        break missingId;
      }

      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id = R.id.sub_title_tv);
      if (subTitleTv == null) {
        break missingId;
      }

      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id = R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      TextView titleTv = ViewBindings.findChildViewById(rootView, id = R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      ImageView topBgImg = ViewBindings.findChildViewById(rootView, id = R.id.top_bg_img);
      if (topBgImg == null) {
        break missingId;
      }

      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id = R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, so every field is non-null.
      return new BottomDialogShopBinding((LinearLayout) rootView, babyImg, closeImg, subTitleTv,
          tabLayout, titleTv, topBgImg, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, matching the null lookup that caused
    // it, rather than as an inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
