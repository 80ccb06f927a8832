/*
 * Binds the activity_my_anchor layout, whose LinearLayout root holds a TopToolbar, a FrameLayout,
 * two LinearLayouts, two TextViews and two plain views. inflate creates the tree and delegates to
 * bind. bind fetches the eight children by id and builds the instance only if all of them are
 * present; otherwise it throws, naming the first absent id. The fields are final and set once in
 * the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;

public final class ActivityMyAnchorBinding implements ViewBinding {
  /**
   * Private root; getRoot returns this same LinearLayout, which bind obtained by casting the view
   * it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameMyAnchor;

  @NonNull
  public final LinearLayout lineAutonomy;

  @NonNull
  public final LinearLayout lineInvite;

  @NonNull
  public final TopToolbar topToolBar;

  @NonNull
  public final TextView tvTabLabel1;

  @NonNull
  public final TextView tvTabLabel2;

  /**
   * Declared as a plain View, so any view class under this id is accepted without a type check.
   * The same holds for vBottomLine2.
   */
  @NonNull
  public final View vBottomLine1;

  @NonNull
  public final View vBottomLine2;

  private ActivityMyAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameMyAnchor, @NonNull LinearLayout lineAutonomy,
      @NonNull LinearLayout lineInvite, @NonNull TopToolbar topToolBar,
      @NonNull TextView tvTabLabel1, @NonNull TextView tvTabLabel2, @NonNull View vBottomLine1,
      @NonNull View vBottomLine2) {
    this.rootView = rootView;
    this.frameMyAnchor = frameMyAnchor;
    this.lineAutonomy = lineAutonomy;
    this.lineInvite = lineInvite;
    this.topToolBar = topToolBar;
    this.tvTabLabel1 = tvTabLabel1;
    this.tvTabLabel2 = tvTabLabel2;
    this.vBottomLine1 = vBottomLine1;
    this.vBottomLine2 = vBottomLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but never lets the inflater attach. With a null
    // parent, the root gets no layout params from a parent.
    View root = inflater.inflate(R.layout.activity_my_anchor, parent, false);
    // Attaching is a separate step so that bind always receives the inflated root itself, not the
    // parent. On this path parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAnchorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a miss, the break leaves id set to the absent id. For example, if the first seven lookups
    // succeed and v_bottom_line_2 is missing, the block exits with id equal to
    // R.id.v_bottom_line_2 and the exception names it.
    missingId: {
      id = R.id.frame_my_anchor;
      FrameLayout frameMyAnchor = ViewBindings.findChildViewById(rootView, id);
      if (frameMyAnchor == null) {
        break missingId;
      }

      id = R.id.line_autonomy;
      LinearLayout lineAutonomy = ViewBindings.findChildViewById(rootView, id);
      if (lineAutonomy == null) {
        break missingId;
      }

      id = R.id.line_invite;
      LinearLayout lineInvite = ViewBindings.findChildViewById(rootView, id);
      if (lineInvite == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      id = R.id.tv_tab_label_1;
      TextView tvTabLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_label_2;
      TextView tvTabLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLabel2 == null) {
        break missingId;
      }

      id = R.id.v_bottom_line_1;
      View vBottomLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine1 == null) {
        break missingId;
      }

      id = R.id.v_bottom_line_2;
      View vBottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast requires a
      // LinearLayout at the top of the tree.
      return new ActivityMyAnchorBinding((LinearLayout) rootView, frameMyAnchor, lineAutonomy,
          lineInvite, topToolBar, tvTabLabel1, tvTabLabel2, vBottomLine1, vBottomLine2);
    }
    // Uses the root view's Resources to turn the integer id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
