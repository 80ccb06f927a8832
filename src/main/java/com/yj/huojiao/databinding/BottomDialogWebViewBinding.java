/*
 * Binds the bottom_dialog_web_view layout, whose FrameLayout root must hold a FrameLayout with id
 * web_frag_container. inflate builds the tree, and bind resolves that one child or throws.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class BottomDialogWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout webFragContainer;

  private BottomDialogWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout webFragContainer) {
    this.rootView = rootView;
    this.webFragContainer = webFragContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; attaching,
    // when asked for, is done by hand next.
    View root = inflater.inflate(R.layout.bottom_dialog_web_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogWebViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // With a single required child, a failed lookup always reports web_frag_container.
      id = R.id.web_frag_container;
      FrameLayout webFragContainer = ViewBindings.findChildViewById(rootView, id);
      if (webFragContainer == null) {
        break missingId;
      }

      // Throws ClassCastException when the inflated root is not a FrameLayout.
      return new BottomDialogWebViewBinding((FrameLayout) rootView, webFragContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
