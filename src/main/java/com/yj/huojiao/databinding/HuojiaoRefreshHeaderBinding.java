/*
 * Inflates and binds the refresh header layout: a FrameLayout root with a TextView and a
 * LottieAnimationView. bind looks up the text view first and the animation view second. It returns
 * the binding only when both are found, so callers can use either field without a null check.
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

import com.airbnb.lottie.LottieAnimationView;
import com.yj.huojiao.R;

public final class HuojiaoRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  private HuojiaoRefreshHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loadingText, @NonNull LottieAnimationView lottieAnimView) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.lottieAnimView = lottieAnimView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuojiaoRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuojiaoRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added by hand below, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.huojiao_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuojiaoRefreshHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.loading_text;
      // The lookup's return type is inferred from the variable, so a view with this id that is not
      // a TextView fails with a ClassCastException rather than a break.
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.lottie_anim_view;
      LottieAnimationView lottieAnimView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimView == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded.
      return new HuojiaoRefreshHeaderBinding((FrameLayout) rootView, loadingText, lottieAnimView);
    }
    // id holds the id whose lookup failed. For example, with loading_text missing it is still
    // R.id.loading_text, since the second assignment was never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
