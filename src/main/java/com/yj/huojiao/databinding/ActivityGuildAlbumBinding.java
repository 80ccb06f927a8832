/*
 * Inflates the activity_guild_album layout and holds its LinearLayout root with eight children: a
 * divider View, a LinearLayout, two FrameLayouts, two TextViews, a RecyclerView and a TopToolbar.
 * inflate creates the hierarchy and passes it to bind. bind resolves each id in turn and
 * constructs the binding only after all eight are found. References are final and set once, so
 * each instance stays tied to the view tree it was built from, and inflating again yields a new
 * instance.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;

public final class ActivityGuildAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View albumBottomDivider;

  @NonNull
  public final LinearLayout albumBottomLy;

  /**
   * albumManagerTv and albumUploadTv are FrameLayouts, so TextView methods are not available on
   * them.
   */
  @NonNull
  public final FrameLayout albumManagerTv;

  @NonNull
  public final FrameLayout albumUploadTv;

  @NonNull
  public final TextView dragTipsTv;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopToolbar topToolBar;

  /**
   * Takes views already resolved by bind; the parameter order must match the call in bind.
   */
  private ActivityGuildAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull View albumBottomDivider, @NonNull LinearLayout albumBottomLy,
      @NonNull FrameLayout albumManagerTv, @NonNull FrameLayout albumUploadTv,
      @NonNull TextView dragTipsTv, @NonNull TextView finishTv, @NonNull RecyclerView recyclerView,
      @NonNull TopToolbar topToolBar) {
    this.rootView = rootView;
    this.albumBottomDivider = albumBottomDivider;
    this.albumBottomLy = albumBottomLy;
    this.albumManagerTv = albumManagerTv;
    this.albumUploadTv = albumUploadTv;
    this.dragTipsTv = dragTipsTv;
    this.finishTv = finishTv;
    this.recyclerView = recyclerView;
    this.topToolBar = topToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuildAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuildAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new layout root rather than parent, which
    // is the view bind must receive. Attachment is then done separately below.
    View root = inflater.inflate(R.layout.activity_guild_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuildAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching so the error path below can report it. If every
    // view except recycler_view exists, the first six checks pass, the seventh breaks out, and the
    // exception names R.id.recycler_view.
    missingId: {
      id = R.id.album_bottom_divider;
      View albumBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (albumBottomDivider == null) {
        break missingId;
      }

      id = R.id.album_bottom_ly;
      LinearLayout albumBottomLy = ViewBindings.findChildViewById(rootView, id);
      if (albumBottomLy == null) {
        break missingId;
      }

      id = R.id.album_manager_tv;
      FrameLayout albumManagerTv = ViewBindings.findChildViewById(rootView, id);
      if (albumManagerTv == null) {
        break missingId;
      }

      id = R.id.album_upload_tv;
      FrameLayout albumUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (albumUploadTv == null) {
        break missingId;
      }

      id = R.id.drag_tips_tv;
      TextView dragTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (dragTipsTv == null) {
        break missingId;
      }

      id = R.id.finish_tv;
      TextView finishTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. Casting rootView requires the layout
      // root to be a LinearLayout.
      return new ActivityGuildAlbumBinding((LinearLayout) rootView, albumBottomDivider,
          albumBottomLy, albumManagerTv, albumUploadTv, dragTipsTv, finishTv, recyclerView,
          topToolBar);
    }
    // Reached only through a break, with id set to the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
