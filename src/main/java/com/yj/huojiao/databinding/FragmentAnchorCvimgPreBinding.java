/*
 * Inflates a FrameLayout-rooted layout that holds a single image view and binds it into a holder.
 * Both inflate overloads end in bind, which requires that one child to be present and otherwise
 * throws a NullPointerException naming its id.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class FragmentAnchorCvimgPreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPre;

  private FragmentAnchorCvimgPreBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPre) {
    this.rootView = rootView;
    this.ivPre = ivPre;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorCvimgPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorCvimgPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_anchor_cvimg_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorCvimgPreBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the failure path below can name it. Since only iv_pre is
    // checked, that is the only name the message can carry.
    int id;
    missingId: {
      id = R.id.iv_pre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout, which getRoot then returns with that
      // type.
      return new FragmentAnchorCvimgPreBinding((FrameLayout) rootView, ivPre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
