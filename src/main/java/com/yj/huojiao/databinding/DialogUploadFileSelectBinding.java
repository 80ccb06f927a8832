/*
 * Binds the dialog_upload_file_select layout, giving typed access to a LinearLayout row and two
 * TextViews under a LinearLayout root. inflate creates the tree and passes it to bind. bind looks
 * the three views up by id in order and either constructs the binding or throws, naming the first
 * missing id.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class DialogUploadFileSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is itself a LinearLayout found by id inside the root, separate from the private
   * rootView.
   */
  @NonNull
  public final LinearLayout lineSelectVideo;

  @NonNull
  public final TextView tvSelectCancel;

  @NonNull
  public final TextView tvSelectImg;

  private DialogUploadFileSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineSelectVideo, @NonNull TextView tvSelectCancel,
      @NonNull TextView tvSelectImg) {
    this.rootView = rootView;
    this.lineSelectVideo = lineSelectVideo;
    this.tvSelectCancel = tvSelectCancel;
    this.tvSelectImg = tvSelectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upload_file_select, parent, false);
    if (attachToParent) {
      // parent is only touched here; calling with attachToParent true and a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadFileSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.line_select_video;
      LinearLayout lineSelectVideo = ViewBindings.findChildViewById(rootView, id);
      if (lineSelectVideo == null) {
        break missingId;
      }

      id = R.id.tv_select_cancel;
      TextView tvSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_img;
      TextView tvSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectImg == null) {
        break missingId;
      }

      return new DialogUploadFileSelectBinding((LinearLayout) rootView, lineSelectVideo,
          tvSelectCancel, tvSelectImg);
    }
    // Looks up the name of the id left by the break, e.g. the id of tv_select_cancel when that is
    // the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
