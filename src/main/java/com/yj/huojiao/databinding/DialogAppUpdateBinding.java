/*
 * Binds dialog_app_update to typed fields under a LinearLayout root: a ConstraintLayout, two
 * ImageViews, a ProgressBar and five TextViews. inflate builds the view tree and passes its root
 * to bind. bind resolves the nine ids in field order and returns a binding only if every lookup
 * succeeds. The first id not found is named in a NullPointerException, and no later id is checked.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conDownloadPro;

  @NonNull
  public final ImageView ivUpdateClose;

  @NonNull
  public final ImageView ivUpdateTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDownloadBackstage;

  @NonNull
  public final TextView tvDownloadPro;

  @NonNull
  public final TextView tvUpdateContent;

  @NonNull
  public final TextView tvUpdateNow;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so a binding exists only through bind, with every view already checked non-null.
   */
  private DialogAppUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conDownloadPro, @NonNull ImageView ivUpdateClose,
      @NonNull ImageView ivUpdateTop, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDownloadBackstage, @NonNull TextView tvDownloadPro,
      @NonNull TextView tvUpdateContent, @NonNull TextView tvUpdateNow,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.conDownloadPro = conDownloadPro;
    this.ivUpdateClose = ivUpdateClose;
    this.ivUpdateTop = ivUpdateTop;
    this.progressBar = progressBar;
    this.tvDownloadBackstage = tvDownloadBackstage;
    this.tvDownloadPro = tvDownloadPro;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateNow = tvUpdateNow;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated root itself, beneath which all nine views sit.
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind expects; with true it would
    // return the parent. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.con_download_pro;
      // The generic lookup casts to the variable's type, so a view with this id of a different
      // type throws ClassCastException.
      ConstraintLayout conDownloadPro = ViewBindings.findChildViewById(rootView, id);
      if (conDownloadPro == null) {
        break missingId;
      }

      id = R.id.iv_update_close;
      ImageView ivUpdateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateClose == null) {
        break missingId;
      }

      id = R.id.iv_update_top;
      ImageView ivUpdateTop = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateTop == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Lookups stop at the first null. For example, a missing progress_bar leaves the five
      // TextView ids unchecked.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_download_backstage;
      TextView tvDownloadBackstage = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadBackstage == null) {
        break missingId;
      }

      id = R.id.tv_download_pro;
      TextView tvDownloadPro = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPro == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_now;
      TextView tvUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      // tv_version_name is checked last, so it can be reported only once the other eight are
      // found.
      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root view is not a LinearLayout.
      return new DialogAppUpdateBinding((LinearLayout) rootView, conDownloadPro, ivUpdateClose,
          ivUpdateTop, progressBar, tvDownloadBackstage, tvDownloadPro, tvUpdateContent,
          tvUpdateNow, tvVersionName);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/tv_update_now when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
