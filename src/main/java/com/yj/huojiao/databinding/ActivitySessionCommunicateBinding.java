/*
 * Binds the activity_session_communicate layout, a LinearLayout root holding a TabLayout, a
 * TopToolbar and a ViewPager2. inflate builds the tree and hands it to bind, which finds the three
 * children by id in that order and returns an instance only when all of them exist. The fields
 * expose the tab strip and the pager separately, and nothing in this class links them.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;

public final class ActivitySessionCommunicateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopToolbar topToolBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivitySessionCommunicateBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TopToolbar topToolBar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.topToolBar = topToolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionCommunicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionCommunicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the view is attached below on request.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_session_communicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionCommunicateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order is tab_layout, then top_tool_bar, then view_pager. The first one not found beneath
    // rootView ends the search, and the later ones are never looked up.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySessionCommunicateBinding((LinearLayout) rootView, tabLayout, topToolBar,
          viewPager);
    }
    // Reached only via a break. The resource name of the id left in id is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
