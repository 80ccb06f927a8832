/*
 * Binds layout_guild_album, whose LinearLayout root must hold two TextViews and a RecyclerView.
 * inflate creates the view tree and passes it to bind. bind finds edit_tv, empty_tv and
 * guild_album_rv in that order and throws, naming the first ID it cannot find.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class LayoutGuildAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final RecyclerView guildAlbumRv;

  private LayoutGuildAlbumBinding(@NonNull LinearLayout rootView, @NonNull TextView editTv,
      @NonNull TextView emptyTv, @NonNull RecyclerView guildAlbumRv) {
    this.rootView = rootView;
    this.editTv = editTv;
    this.emptyTv = emptyTv;
    this.guildAlbumRv = guildAlbumRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuildAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuildAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent for layout parameters. addView below attaches the root only
    // on request, so a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_guild_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuildAlbumBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups stop at the first null, so once one view is missing the later views are not
    // searched.
    missingId: {
      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.guild_album_rv;
      // The declared type decides the cast. A view with this ID that is not a RecyclerView causes
      // a ClassCastException rather than the missing-view error.
      RecyclerView guildAlbumRv = ViewBindings.findChildViewById(rootView, id);
      if (guildAlbumRv == null) {
        break missingId;
      }

      return new LayoutGuildAlbumBinding((LinearLayout) rootView, editTv, emptyTv, guildAlbumRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
