/*
 * Binds the activity_my_anchor_manager layout: a LinearLayout root holding a Material TabLayout
 * and a ViewPager2. inflate builds the tree and passes its root to bind. bind requires both
 * children, looks up the tab layout first and the pager second, and throws on the first one
 * missing. Nothing here links the tabs to the pager; that is left to callers.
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

public final class ActivityMyAnchorManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout myAnchorTabLayout;

  @NonNull
  public final ViewPager2 vpMyAnchorManager;

  /**
   * Private; instances exist only after bind has found both children.
   */
  private ActivityMyAnchorManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout myAnchorTabLayout, @NonNull ViewPager2 vpMyAnchorManager) {
    this.rootView = rootView;
    this.myAnchorTabLayout = myAnchorTabLayout;
    this.vpMyAnchorManager = vpMyAnchorManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAnchorManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAnchorManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the new root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_my_anchor_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAnchorManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If my_anchor_tab_layout is absent, the block exits at once and vp_my_anchor_manager is never
    // looked up, so the error names only the tab layout.
    missingId: {
      id = R.id.my_anchor_tab_layout;
      TabLayout myAnchorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (myAnchorTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_my_anchor_manager;
      ViewPager2 vpMyAnchorManager = ViewBindings.findChildViewById(rootView, id);
      if (vpMyAnchorManager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMyAnchorManagerBinding((LinearLayout) rootView, myAnchorTabLayout,
          vpMyAnchorManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
