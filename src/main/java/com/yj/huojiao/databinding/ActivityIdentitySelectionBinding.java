/*
 * Binds the activity_identity_selection layout: a logout button plus three FrameLayouts and three
 * ImageViews whose ids pair up as anchor, guild and scout. bind resolves all seven by id before it
 * creates the holder, so a caller that receives an instance can use every field without null
 * checks. If a view is absent, binding stops with an exception that names it. The LinearLayout
 * returned by getRoot is the view to install on screen.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ActivityIdentitySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final FrameLayout frameAnchor;

  @NonNull
  public final FrameLayout frameGuild;

  @NonNull
  public final FrameLayout frameScout;

  @NonNull
  public final ImageView imgAnchor;

  @NonNull
  public final ImageView imgGuild;

  @NonNull
  public final ImageView imgScout;

  /**
   * The three FrameLayouts and the three ImageViews share types, so the argument order must match
   * the field order exactly; a swapped pair would still compile but would bind the wrong views.
   */
  private ActivityIdentitySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLogout, @NonNull FrameLayout frameAnchor,
      @NonNull FrameLayout frameGuild, @NonNull FrameLayout frameScout,
      @NonNull ImageView imgAnchor, @NonNull ImageView imgGuild, @NonNull ImageView imgScout) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.frameAnchor = frameAnchor;
    this.frameGuild = frameGuild;
    this.frameScout = frameScout;
    this.imgAnchor = imgAnchor;
    this.imgGuild = imgGuild;
    this.imgScout = imgScout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout parameters from parent; attaching
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_identity_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentitySelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if frame_guild is absent, the lookups for btn_logout and frame_anchor succeed, id
    // becomes frame_guild, the block is left, and the three image lookups never run.
    missingId: {
      id = R.id.btn_logout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.frame_anchor;
      FrameLayout frameAnchor = ViewBindings.findChildViewById(rootView, id);
      if (frameAnchor == null) {
        break missingId;
      }

      id = R.id.frame_guild;
      FrameLayout frameGuild = ViewBindings.findChildViewById(rootView, id);
      if (frameGuild == null) {
        break missingId;
      }

      id = R.id.frame_scout;
      FrameLayout frameScout = ViewBindings.findChildViewById(rootView, id);
      if (frameScout == null) {
        break missingId;
      }

      id = R.id.img_anchor;
      ImageView imgAnchor = ViewBindings.findChildViewById(rootView, id);
      if (imgAnchor == null) {
        break missingId;
      }

      id = R.id.img_guild;
      ImageView imgGuild = ViewBindings.findChildViewById(rootView, id);
      if (imgGuild == null) {
        break missingId;
      }

      id = R.id.img_scout;
      ImageView imgScout = ViewBindings.findChildViewById(rootView, id);
      if (imgScout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityIdentitySelectionBinding((LinearLayout) rootView, btnLogout, frameAnchor,
          frameGuild, frameScout, imgAnchor, imgGuild, imgScout);
    }
    // Turns the id of the first absent view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
