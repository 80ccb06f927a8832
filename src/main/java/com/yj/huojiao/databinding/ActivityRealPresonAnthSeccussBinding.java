/*
 * Holds typed references to the views of the activity_real_preson_anth_seccuss layout. Both
 * inflate overloads build the view tree and pass its root to bind, which can also be called
 * directly on an already inflated view. bind finds five required children by id and builds the
 * instance through the private constructor. It throws on any missing child, so every public field
 * of a returned binding is non-null.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;

public final class ActivityRealPresonAnthSeccussBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFindGuild;

  @NonNull
  public final AppCompatButton btnGoToAnchorCv;

  @NonNull
  public final ImageView ivRealState;

  @NonNull
  public final TopToolbar topToolBar;

  @NonNull
  public final TextView tvRealState;

  private ActivityRealPresonAnthSeccussBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnFindGuild, @NonNull AppCompatButton btnGoToAnchorCv,
      @NonNull ImageView ivRealState, @NonNull TopToolbar topToolBar,
      @NonNull TextView tvRealState) {
    this.rootView = rootView;
    this.btnFindGuild = btnFindGuild;
    this.btnGoToAnchorCv = btnGoToAnchorCv;
    this.ivRealState = ivRealState;
    this.topToolBar = topToolBar;
    this.tvRealState = tvRealState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealPresonAnthSeccussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealPresonAnthSeccussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step, so a caller asking to attach must pass a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_real_preson_anth_seccuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealPresonAnthSeccussBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    // Lookups run in a fixed order. For example, if the layout lacks iv_real_state, both buttons
    // are found, the image lookup returns null, and id still holds R.id.iv_real_state after the
    // break.
    missingId: {
      id = R.id.btn_find_guild;
      AppCompatButton btnFindGuild = ViewBindings.findChildViewById(rootView, id);
      if (btnFindGuild == null) {
        break missingId;
      }

      id = R.id.btn_go_to_anchor_cv;
      AppCompatButton btnGoToAnchorCv = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToAnchorCv == null) {
        break missingId;
      }

      id = R.id.iv_real_state;
      ImageView ivRealState = ViewBindings.findChildViewById(rootView, id);
      if (ivRealState == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      id = R.id.tv_real_state;
      TextView tvRealState = ViewBindings.findChildViewById(rootView, id);
      if (tvRealState == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityRealPresonAnthSeccussBinding((LinearLayout) rootView, btnFindGuild,
          btnGoToAnchorCv, ivRealState, topToolBar, tvRealState);
    }
    // getResourceName turns the numeric id into a name of the form package:id/iv_real_state, so
    // the message names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
