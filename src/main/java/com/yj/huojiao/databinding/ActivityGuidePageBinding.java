/*
 * Inflates the activity_guide_page layout, whose root is a FrameLayout, and binds a TextView, four
 * plain View children and a ViewPager2 into final fields. Both inflate overloads funnel into bind.
 * bind checks the six ids one after another and constructs the binding only when every one
 * resolves, so callers can use each field without null checks. A missing child aborts with a
 * NullPointerException that carries its resource name.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.yj.huojiao.R;

public final class ActivityGuidePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvGuideJumpOver;

  /**
   * The four vDot fields are typed as plain View, so only View methods are reachable through them
   * without a cast.
   */
  @NonNull
  public final View vDot1;

  @NonNull
  public final View vDot2;

  @NonNull
  public final View vDot3;

  @NonNull
  public final View vDot4;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityGuidePageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvGuideJumpOver, @NonNull View vDot1, @NonNull View vDot2,
      @NonNull View vDot3, @NonNull View vDot4, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.tvGuideJumpOver = tvGuideJumpOver;
    this.vDot1 = vDot1;
    this.vDot2 = vDot2;
    this.vDot3 = vDot3;
    this.vDot4 = vDot4;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater does not turn the root's layout attributes into layout
    // params, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first null one breaks out. With v_dot_3 absent, the
    // checks for v_dot_4 and vp2 never run, and id remains R.id.v_dot_3 for the error message.
    missingId: {
      id = R.id.tv_guide_jump_over;
      TextView tvGuideJumpOver = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideJumpOver == null) {
        break missingId;
      }

      id = R.id.v_dot_1;
      View vDot1 = ViewBindings.findChildViewById(rootView, id);
      if (vDot1 == null) {
        break missingId;
      }

      id = R.id.v_dot_2;
      View vDot2 = ViewBindings.findChildViewById(rootView, id);
      if (vDot2 == null) {
        break missingId;
      }

      id = R.id.v_dot_3;
      View vDot3 = ViewBindings.findChildViewById(rootView, id);
      if (vDot3 == null) {
        break missingId;
      }

      id = R.id.v_dot_4;
      View vDot4 = ViewBindings.findChildViewById(rootView, id);
      if (vDot4 == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      return new ActivityGuidePageBinding((FrameLayout) rootView, tvGuideJumpOver, vDot1, vDot2,
          vDot3, vDot4, vp2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
