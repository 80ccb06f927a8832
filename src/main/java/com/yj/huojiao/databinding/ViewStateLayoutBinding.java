/*
 * Binds the view_state_layout layout, a LinearLayout root with an AppCompatButton, an ImageView
 * and a TextView exposed as final fields. Callers get an instance either from inflate, which
 * creates the view tree and then binds it, or from bind on a tree they already hold; in both cases
 * the three children are resolved once and kept for the life of the binding.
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

public final class ViewStateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnViewState;

  @NonNull
  public final ImageView ivViewState;

  @NonNull
  public final TextView tvViewStateContent;

  private ViewStateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnViewState, @NonNull ImageView ivViewState,
      @NonNull TextView tvViewStateContent) {
    this.rootView = rootView;
    this.btnViewState = btnViewState;
    this.ivViewState = ivViewState;
    this.tvViewStateContent = tvViewStateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: nothing is attached and there is no parent to size the
    // root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStateLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each step first stores the id it is about to look up, so when a break leaves the block, id
    // names the missing view; with btn_view_state and iv_view_state present but
    // tv_view_state_content absent, the message names tv_view_state_content.
    missingId: {
      id = R.id.btn_view_state;
      AppCompatButton btnViewState = ViewBindings.findChildViewById(rootView, id);
      if (btnViewState == null) {
        break missingId;
      }

      id = R.id.iv_view_state;
      ImageView ivViewState = ViewBindings.findChildViewById(rootView, id);
      if (ivViewState == null) {
        break missingId;
      }

      id = R.id.tv_view_state_content;
      TextView tvViewStateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvViewStateContent == null) {
        break missingId;
      }

      return new ViewStateLayoutBinding((LinearLayout) rootView, btnViewState, ivViewState,
          tvViewStateContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
