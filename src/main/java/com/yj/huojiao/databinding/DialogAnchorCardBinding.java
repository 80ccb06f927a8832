/*
 * Binds dialog_anchor_card, a LinearLayout root holding two children. One is an included layout at
 * anchor_resume_layout, exposed as an ItemFindAnchorBinding; the other is an ImageView, close_img.
 * inflate builds the tree, and bind resolves both or throws, naming the first id not found.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class DialogAnchorCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemFindAnchorBinding anchorResumeLayout;

  @NonNull
  public final ImageView closeImg;

  private DialogAnchorCardBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFindAnchorBinding anchorResumeLayout, @NonNull ImageView closeImg) {
    this.rootView = rootView;
    this.anchorResumeLayout = anchorResumeLayout;
    this.closeImg = closeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as this layout's root. addView below handles attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_anchor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.anchor_resume_layout;
      // Looked up as a plain View because its children are bound by ItemFindAnchorBinding.bind on
      // the next line.
      View anchorResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorResumeLayout == null) {
        break missingId;
      }
      // This nested bind runs before close_img is looked up.
      ItemFindAnchorBinding binding_anchorResumeLayout = ItemFindAnchorBinding.bind(anchorResumeLayout);

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogAnchorCardBinding((LinearLayout) rootView, binding_anchorResumeLayout,
          closeImg);
    }
    // If anchor_resume_layout is absent, the message ends in id/anchor_resume_layout and close_img
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
