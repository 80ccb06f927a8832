/*
 * Binds layout_find_anchor_guild_step2, which must contain ImageViews with IDs got_it_iv and
 * tips_iv under a ConstraintLayout root. The step1 binding uses the same IDs, but each binding
 * looks them up only inside its own root.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class LayoutFindAnchorGuildStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gotItIv;

  @NonNull
  public final ImageView tipsIv;

  private LayoutFindAnchorGuildStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gotItIv, @NonNull ImageView tipsIv) {
    this.rootView = rootView;
    this.gotItIv = gotItIv;
    this.tipsIv = tipsIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindAnchorGuildStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent and no attachment, so layout parameters from a container are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindAnchorGuildStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the following addView. It runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_find_anchor_guild_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindAnchorGuildStep2Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // got_it_iv is looked up first, so when both views are missing the exception names got_it_iv.
    missingId: {
      id = R.id.got_it_iv;
      ImageView gotItIv = ViewBindings.findChildViewById(rootView, id);
      if (gotItIv == null) {
        break missingId;
      }

      id = R.id.tips_iv;
      ImageView tipsIv = ViewBindings.findChildViewById(rootView, id);
      if (tipsIv == null) {
        break missingId;
      }

      return new LayoutFindAnchorGuildStep2Binding((ConstraintLayout) rootView, gotItIv, tipsIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message carries the full resource name
    // of the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
