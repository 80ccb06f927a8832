/*
 * Wraps the dialog_find_ahchor_course layout: a RelativeLayout root with a close ImageView, an
 * IndicatorView from com.zhpan.indicator and a ViewPager2. Both inflate forms inflate the layout
 * and then call bind. bind finds the three children by id and returns a holder whose fields are
 * fixed from then on, or throws naming the first child it could not find.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.yj.huojiao.R;
import com.zhpan.indicator.IndicatorView;

/**
 * ViewBinding
 */
public final class DialogFindAhchorCourseBinding implements ViewBinding {
  /**
   * Returned from getRoot. It is the RelativeLayout passed into bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final IndicatorView indicatorView;

  /**
   * The ViewPager2 found under the root. Its adapter and any link to indicatorView are not set by
   * this class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private DialogFindAhchorCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImg, @NonNull IndicatorView indicatorView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindAhchorCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor sized by a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindAhchorCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's RelativeLayout. The
    // separate addView below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_find_ahchor_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindAhchorCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run close_img, then indicator_view, then view_pager. id is overwritten before each
      // check so that a break leaves it on the failing id.
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached once all three children are non-null. A root that is not a RelativeLayout throws
      // ClassCastException at the cast.
      return new DialogFindAhchorCourseBinding((RelativeLayout) rootView, closeImg, indicatorView,
          viewPager);
    }
    // Formats the failing id as package:id/name via getResourceName and throws with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
