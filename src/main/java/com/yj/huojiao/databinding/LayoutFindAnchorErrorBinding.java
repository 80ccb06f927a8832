/*
 * Binds the layout_find_anchor_error layout: a LinearLayout root with an AppCompatButton btnRetry,
 * an ImageView ivErrorIcon and a TextView tvErrorText. Both inflate overloads create the views and
 * call bind. bind looks up the three children in order and constructs the binding only if all
 * exist, otherwise throwing with the first missing id's name.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

/**
 * 错误状态布局
 */
public final class LayoutFindAnchorErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final ImageView ivErrorIcon;

  @NonNull
  public final TextView tvErrorText;

  private LayoutFindAnchorErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull ImageView ivErrorIcon,
      @NonNull TextView tvErrorText) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivErrorIcon = ivErrorIcon;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindAnchorErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindAnchorErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params while attach stays false, so the layout root is returned. The
    // explicit addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_find_anchor_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindAnchorErrorBinding bind(@NonNull View rootView) {
    int id;
    // btnRetry shares its id name with the empty-state layout, but each lookup searches only
    // within this rootView. id tracks the current lookup; if ivErrorIcon is absent, the break
    // leaves id at R.id.ivErrorIcon and the message names it.
    missingId: {
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ivErrorIcon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.tvErrorText;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      return new LayoutFindAnchorErrorBinding((LinearLayout) rootView, btnRetry, ivErrorIcon,
          tvErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
