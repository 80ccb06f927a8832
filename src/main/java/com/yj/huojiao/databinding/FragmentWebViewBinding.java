/*
 * Inflates and binds the web view fragment layout: a FrameLayout root holding an included loading
 * block and an X5WebView. inflate builds the view tree and passes it to bind. bind finds both
 * children in order, stops at the first one missing, and otherwise builds a binding that keeps
 * them as final fields.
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
import com.yj.huojiao.webview.view.X5WebView;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingLayoutLoadingBinding loadingLayout;

  @NonNull
  public final X5WebView x5WebView;

  private FragmentWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingLayoutLoadingBinding loadingLayout, @NonNull X5WebView x5WebView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.x5WebView = x5WebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given; parent is used only for layout params.
    // addView attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The loading block is wrapped in its own binding, whose bind may throw for one of its inner
      // views.
      LoadingLayoutLoadingBinding binding_loadingLayout = LoadingLayoutLoadingBinding.bind(loadingLayout);

      id = R.id.x5_web_view;
      X5WebView x5WebView = ViewBindings.findChildViewById(rootView, id);
      if (x5WebView == null) {
        break missingId;
      }

      // Succeeds only if both lookups returned a view and the root is a FrameLayout; otherwise the
      // cast fails.
      return new FragmentWebViewBinding((FrameLayout) rootView, binding_loadingLayout, x5WebView);
    }
    // If x5_web_view is absent but loading_layout is present, id holds R.id.x5_web_view here, so
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
