/*
 * Binds the fragment_anchor_state layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up six required descendants by id, three ImageViews and three
 * LinearLayouts, and stores them together with the root LinearLayout. Lookups run in a fixed order
 * and stop at the first absent id, which is raised as a NullPointerException instead of returning
 * a partly filled binding. Once built, every field is final and set from a successful lookup, so
 * callers read the views directly.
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

public final class FragmentAnchorStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSOne;

  @NonNull
  public final ImageView ivSThree;

  @NonNull
  public final ImageView ivSTwo;

  @NonNull
  public final LinearLayout lineSOne;

  @NonNull
  public final LinearLayout lineSThree;

  @NonNull
  public final LinearLayout lineSTwo;

  private FragmentAnchorStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSOne,
      @NonNull ImageView ivSThree, @NonNull ImageView ivSTwo, @NonNull LinearLayout lineSOne,
      @NonNull LinearLayout lineSThree, @NonNull LinearLayout lineSTwo) {
    this.rootView = rootView;
    this.ivSOne = ivSOne;
    this.ivSThree = ivSThree;
    this.ivSTwo = ivSTwo;
    this.lineSOne = lineSOne;
    this.lineSThree = lineSThree;
    this.lineSTwo = lineSTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no layout params from a container and
    // is attached nowhere; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the returned view is the layout's
    // root rather than the parent, which is what bind needs. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_anchor_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorStateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_s_one;
      ImageView ivSOne = ViewBindings.findChildViewById(rootView, id);
      if (ivSOne == null) {
        break missingId;
      }

      id = R.id.iv_s_three;
      ImageView ivSThree = ViewBindings.findChildViewById(rootView, id);
      if (ivSThree == null) {
        break missingId;
      }

      id = R.id.iv_s_two;
      ImageView ivSTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivSTwo == null) {
        break missingId;
      }

      id = R.id.line_s_one;
      LinearLayout lineSOne = ViewBindings.findChildViewById(rootView, id);
      if (lineSOne == null) {
        break missingId;
      }

      id = R.id.line_s_three;
      LinearLayout lineSThree = ViewBindings.findChildViewById(rootView, id);
      if (lineSThree == null) {
        break missingId;
      }

      id = R.id.line_s_two;
      LinearLayout lineSTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineSTwo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new FragmentAnchorStateBinding((LinearLayout) rootView, ivSOne, ivSThree, ivSTwo,
          lineSOne, lineSThree, lineSTwo);
    }
    // Lookups run in order, so with iv_s_three and line_s_two both absent only iv_s_three is
    // named, as its full resource name in the form package:id/iv_s_three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
