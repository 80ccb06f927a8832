/*
 * Binds item_pc_center_messages: a ConstraintLayout root with three TextViews and one plain View.
 * inflate builds the tree and delegates to bind. bind looks up each id in order and returns a
 * holder only if every view is found, otherwise it throws for the first absent id. The divider
 * field is typed as View, so any view class with that id passes.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemPcCenterMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so the cast on lookup accepts any view class and only the id is required.
   */
  @NonNull
  public final View seenMeDividerView;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemPcCenterMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View seenMeDividerView, @NonNull TextView tvBubble, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.seenMeDividerView = seenMeDividerView;
    this.tvBubble = tvBubble;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPcCenterMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPcCenterMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false so that inflate returns this layout's root; attaching follows
    // separately.
    View root = inflater.inflate(R.layout.item_pc_center_messages, parent, false);
    // A null parent here throws despite the Nullable mark.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPcCenterMessagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception below.
    int id;
    missingId: {
      id = R.id.seen_me_divider_view;
      View seenMeDividerView = ViewBindings.findChildViewById(rootView, id);
      if (seenMeDividerView == null) {
        break missingId;
      }

      id = R.id.tv_bubble;
      // The TextView lookups fail with ClassCastException, not a break, if the id exists on a view
      // of another type.
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor runs only when all four lookups found a view; the root must be a
      // ConstraintLayout for the cast.
      return new ItemPcCenterMessagesBinding((ConstraintLayout) rootView, seenMeDividerView,
          tvBubble, tvCount, tvTitle);
    }
    // Names the id that broke out of the block. For example, if tv_bubble is missing, the message
    // names it and tv_count and tv_title are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
