/*
 * Binds activity_anchor_type_list, a LinearLayout root holding a StateButtonView and three
 * RecyclerViews named for entertainment, game and voice. bind checks confirm_btn first and the
 * three lists after it, so a layout missing both the button and a list reports confirm_btn. The
 * binding exists only when all four views are found.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;

public final class ActivityAnchorTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's StateButtonView; a view of another class under confirm_btn makes the
   * assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final StateButtonView confirmBtn;

  @NonNull
  public final RecyclerView entertainmentRecyclerView;

  @NonNull
  public final RecyclerView gameRecyclerView;

  @NonNull
  public final RecyclerView voiceRecyclerView;

  private ActivityAnchorTypeListBinding(@NonNull LinearLayout rootView,
      @NonNull StateButtonView confirmBtn, @NonNull RecyclerView entertainmentRecyclerView,
      @NonNull RecyclerView gameRecyclerView, @NonNull RecyclerView voiceRecyclerView) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.entertainmentRecyclerView = entertainmentRecyclerView;
    this.gameRecyclerView = gameRecyclerView;
    this.voiceRecyclerView = voiceRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters. Attaching is left to addView so that
    // bind receives the layout's own root. attachToParent true with a null parent would throw at
    // addView.
    View root = inflater.inflate(R.layout.activity_anchor_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorTypeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.confirm_btn;
      StateButtonView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.entertainment_recycler_view;
      RecyclerView entertainmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (entertainmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.game_recycler_view;
      RecyclerView gameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gameRecyclerView == null) {
        break missingId;
      }

      id = R.id.voice_recycler_view;
      RecyclerView voiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecyclerView == null) {
        break missingId;
      }

      // All four views are present; the cast assumes a LinearLayout root, matching getRoot.
      return new ActivityAnchorTypeListBinding((LinearLayout) rootView, confirmBtn,
          entertainmentRecyclerView, gameRecyclerView, voiceRecyclerView);
    }
    // id here is whichever of the four lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
