/*
 * Binds the activity_title_web_view layout, rooted at a LinearLayout, and exposes its
 * web_frag_container child. inflate builds the view tree and hands it to bind, which returns a
 * binding only when that child is found.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ActivityTitleWebViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout webFragContainer;

  private ActivityTitleWebViewBinding(LinearLayout rootView, FrameLayout webFragContainer) {
    this.rootView = rootView;
    this.webFragContainer = webFragContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTitleWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTitleWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached and then added by hand, so attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.activity_title_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTitleWebViewBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    // A failed lookup breaks out of this block to the code below it. That code turns the id into
    // its resource name, such as "com.yj.huojiao:id/web_frag_container", and throws.
    missingId: {
      FrameLayout webFragContainer = ViewBindings.findChildViewById(rootView, id = R.id.web_frag_container);
      if (webFragContainer == null) {
        break missingId;
      }

      return new ActivityTitleWebViewBinding((LinearLayout) rootView, webFragContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
