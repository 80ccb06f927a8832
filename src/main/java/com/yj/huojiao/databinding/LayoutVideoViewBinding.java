/*
 * Binds the video layout, a FrameLayout root holding an ExoPlayer StyledPlayerView and a
 * ProgressBar. inflate builds R.layout.layout_video_view and passes its root to bind. bind
 * resolves both children by id and throws naming the first one it cannot find, so a returned
 * binding always has both.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.yj.huojiao.R;

public final class LayoutVideoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressBar progressVideo;

  /**
   * Private; bind is the only caller, after both lookups succeed.
   */
  private LayoutVideoViewBinding(@NonNull FrameLayout rootView,
      @NonNull StyledPlayerView playerView, @NonNull ProgressBar progressVideo) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.progressVideo = progressVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params; it is added to the parent below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // playerView is checked before progress_video, so with both absent the message names
      // playerView.
      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_video;
      ProgressBar progressVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressVideo == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, the root is cast to FrameLayout; any other root type
      // fails with ClassCastException here.
      return new LayoutVideoViewBinding((FrameLayout) rootView, playerView, progressVideo);
    }
    // Reached only through a break; id is whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
