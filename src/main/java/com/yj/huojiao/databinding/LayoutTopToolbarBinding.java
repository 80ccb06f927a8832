/*
 * Wraps the top toolbar layout so callers reach the toolbar and its left, main and right title
 * texts through typed fields instead of repeated lookups. Callers either get an instance from
 * inflate, which builds the layout and hands its root to bind, or call bind on a root they already
 * hold. bind resolves each child by id and throws as soon as one is absent. The root also fills
 * lyToolbarRoot, so that field and rootView hold the same LinearLayout.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class LayoutTopToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking it up
   * by id.
   */
  @NonNull
  public final LinearLayout lyToolbarRoot;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txtLeftTitle;

  @NonNull
  public final TextView txtMainTitle;

  @NonNull
  public final TextView txtRightTitle;

  /**
   * Private, so instances come only from bind, and only after every child has been found.
   */
  private LayoutTopToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyToolbarRoot, @NonNull Toolbar toolBar,
      @NonNull TextView txtLeftTitle, @NonNull TextView txtMainTitle,
      @NonNull TextView txtRightTitle) {
    this.rootView = rootView;
    this.lyToolbarRoot = lyToolbarRoot;
    this.toolBar = toolBar;
    this.txtLeftTitle = txtLeftTitle;
    this.txtMainTitle = txtMainTitle;
    this.txtRightTitle = txtRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching happens
    // below and only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.layout_top_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout lyToolbarRoot = (LinearLayout) rootView;

      id = R.id.tool_bar;
      // Lookups run in a fixed order and stop at the first null. For example, if txt_left_title is
      // absent, id still holds R.id.txt_left_title when the block is left, so the message names it
      // and the toolbar already found is dropped.
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.txt_left_title;
      TextView txtLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftTitle == null) {
        break missingId;
      }

      id = R.id.txt_main_title;
      TextView txtMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMainTitle == null) {
        break missingId;
      }

      id = R.id.txt_right_title;
      TextView txtRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRightTitle == null) {
        break missingId;
      }

      return new LayoutTopToolbarBinding((LinearLayout) rootView, lyToolbarRoot, toolBar,
          txtLeftTitle, txtMainTitle, txtRightTitle);
    }
    // Reached only through a break; this turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
