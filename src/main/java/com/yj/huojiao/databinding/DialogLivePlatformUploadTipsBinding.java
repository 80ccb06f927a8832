/*
 * Binds the dialog_live_platform_upload_tips layout: a LinearLayout root with an ImageView and two
 * TextViews. Both inflate paths inflate the layout and call bind. bind resolves the three child
 * ids in sequence and builds the holder only when every lookup returns a view. A null result stops
 * binding, and bind throws with that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

/**
 * ViewBinding
 */
public final class DialogLivePlatformUploadTipsBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView, so the view under iv_anchor_live_close must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView ivAnchorLiveClose;

  @NonNull
  public final ImageView ivShowView;

  @NonNull
  public final TextView tvTipsTitle;

  private DialogLivePlatformUploadTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivAnchorLiveClose, @NonNull ImageView ivShowView,
      @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.ivAnchorLiveClose = ivAnchorLiveClose;
    this.ivShowView = ivShowView;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePlatformUploadTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience call with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePlatformUploadTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The addView below runs
    // only for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_platform_upload_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePlatformUploadTipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_anchor_live_close, iv_show_view, tv_tips_title. id is set before each one, so
    // a break leaves it pointing at the first view that was not found.
    missingId: {
      id = R.id.iv_anchor_live_close;
      TextView ivAnchorLiveClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorLiveClose == null) {
        break missingId;
      }

      id = R.id.iv_show_view;
      ImageView ivShowView = ViewBindings.findChildViewById(rootView, id);
      if (ivShowView == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // Reached only with all three children found. A root that is not a LinearLayout throws at
      // the cast.
      return new DialogLivePlatformUploadTipsBinding((LinearLayout) rootView, ivAnchorLiveClose,
          ivShowView, tvTipsTitle);
    }
    // getResourceName renders the failing id as package:id/name, and that text is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
