/*
 * Binds the bottom_dialog_live_platform layout: a LinearLayout with a title, a max-select text, a
 * RecyclerView and cancel and confirm texts. bind fetches the five children in field order and
 * returns the binding only if all of them exist. Otherwise it throws with the first absent id.
 * Both inflate overloads end in bind.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class BottomDialogLivePlatformBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cancelTv;

  public final TextView confirmTv;

  public final TextView maxSelectTv;

  /**
   * Only the RecyclerView itself is exposed; this binding sets no adapter or layout manager on it.
   */
  public final RecyclerView rcyLivePlatform;

  public final TextView tvDialogTitle;

  private BottomDialogLivePlatformBinding(LinearLayout rootView, TextView cancelTv,
      TextView confirmTv, TextView maxSelectTv, RecyclerView rcyLivePlatform,
      TextView tvDialogTitle) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.maxSelectTv = maxSelectTv;
    this.rcyLivePlatform = rcyLivePlatform;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomDialogLivePlatformBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomDialogLivePlatformBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_dialog_live_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomDialogLivePlatformBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    // id is assigned inside each lookup call, so the name reported after a break belongs to the
    // view that was just missing. For example, it is confirm_tv when cancel_tv exists but
    // confirm_tv does not.
    missingId: {
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id = R.id.cancel_tv);
      if (cancelTv == null) {
        break missingId;
      }

      TextView confirmTv = ViewBindings.findChildViewById(rootView, id = R.id.confirm_tv);
      if (confirmTv == null) {
        break missingId;
      }

      TextView maxSelectTv = ViewBindings.findChildViewById(rootView, id = R.id.max_select_tv);
      if (maxSelectTv == null) {
        break missingId;
      }

      RecyclerView rcyLivePlatform = ViewBindings.findChildViewById(rootView, id = R.id.rcy_live_platform);
      if (rcyLivePlatform == null) {
        break missingId;
      }

      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_dialog_title);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Every constructor argument is non-null at this point.
      return new BottomDialogLivePlatformBinding((LinearLayout) rootView, cancelTv, confirmTv,
          maxSelectTv, rcyLivePlatform, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
