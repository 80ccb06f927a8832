/*
 * Gives typed access to the views of fragment_my_anchor_upload: five TextViews and a ViewPager2
 * under a LinearLayout root. Both inflate overloads lead into bind. bind resolves the six ids in a
 * fixed order and either returns a holder with all of them or throws, naming the first id it could
 * not find.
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

public final class FragmentMyAnchorUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArraignment;

  @NonNull
  public final TextView tvDidNotPass;

  @NonNull
  public final TextView tvPassed;

  @NonNull
  public final TextView tvUnderReview;

  @NonNull
  public final TextView tvWaitRealName;

  @NonNull
  public final ViewPager2 vpMyAnchor;

  private FragmentMyAnchorUploadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvArraignment, @NonNull TextView tvDidNotPass, @NonNull TextView tvPassed,
      @NonNull TextView tvUnderReview, @NonNull TextView tvWaitRealName,
      @NonNull ViewPager2 vpMyAnchor) {
    this.rootView = rootView;
    this.tvArraignment = tvArraignment;
    this.tvDidNotPass = tvDidNotPass;
    this.tvPassed = tvPassed;
    this.tvUnderReview = tvUnderReview;
    this.tvWaitRealName = tvWaitRealName;
    this.vpMyAnchor = vpMyAnchor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAnchorUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits a caller that places the root itself, such as a fragment returning its view; no parent
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAnchorUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attachment happens separately
    // below, and only when requested.
    View root = inflater.inflate(R.layout.fragment_my_anchor_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAnchorUploadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for any failed lookup. Each break skips the constructor
    // and falls to the error path with id left at the failing value.
    missingId: {
      id = R.id.tv_arraignment;
      TextView tvArraignment = ViewBindings.findChildViewById(rootView, id);
      if (tvArraignment == null) {
        break missingId;
      }

      id = R.id.tv_did_not_pass;
      TextView tvDidNotPass = ViewBindings.findChildViewById(rootView, id);
      if (tvDidNotPass == null) {
        break missingId;
      }

      id = R.id.tv_passed;
      TextView tvPassed = ViewBindings.findChildViewById(rootView, id);
      if (tvPassed == null) {
        break missingId;
      }

      id = R.id.tv_under_review;
      TextView tvUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderReview == null) {
        break missingId;
      }

      id = R.id.tv_wait_real_name;
      TextView tvWaitRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitRealName == null) {
        break missingId;
      }

      id = R.id.vp_my_anchor;
      // A view with this id but of another class fails at this assignment with ClassCastException,
      // because the generic result is cast here rather than returning null.
      ViewPager2 vpMyAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vpMyAnchor == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new FragmentMyAnchorUploadBinding((LinearLayout) rootView, tvArraignment, tvDidNotPass,
          tvPassed, tvUnderReview, tvWaitRealName, vpMyAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tv_passed throws with that resource's name after
    // tv_arraignment and tv_did_not_pass were found. The later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
