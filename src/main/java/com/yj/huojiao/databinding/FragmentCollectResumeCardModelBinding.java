/*
 * Gives typed access to the fragment_collect_resume_card_model layout, whose ConstraintLayout root
 * holds a HorizontalRefreshLayout and a ViewPager2. Either inflate builds the view tree and
 * delegates to bind. bind locates both views by id under the root and builds the binding only when
 * both exist; otherwise it throws a NullPointerException naming the missing id.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.yj.huojiao.R;
import com.yj.huojiao.view.horizontalrefreshlayout.HorizontalRefreshLayout;

public final class FragmentCollectResumeCardModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalRefreshLayout horizontalRefreshLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCollectResumeCardModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalRefreshLayout horizontalRefreshLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.horizontalRefreshLayout = horizontalRefreshLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectResumeCardModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectResumeCardModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collect_resume_card_model, parent, false);
    // The root is attached here, after inflation, so the inflater returned the layout root itself.
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectResumeCardModelBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // horizontal_refresh_layout is checked first, so if both ids are absent the exception names
      // it, not view_pager.
      id = R.id.horizontal_refresh_layout;
      HorizontalRefreshLayout horizontalRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCollectResumeCardModelBinding((ConstraintLayout) rootView,
          horizontalRefreshLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
