/*
 * Binds the activity_edit_anchor_live_platform layout to twelve typed fields under a LinearLayout
 * root: an AppCompatButton, three EditTexts, two ImageViews, two RecyclerViews, the TopToolbar and
 * three TextViews. Both inflate overloads produce the root view and pass it to bind, which alone
 * builds the object. bind resolves the twelve ids in field order and either returns a binding in
 * which every field refers to a found view or throws NullPointerException naming the first absent
 * id. The binding holds no other state; it only stores the references handed to the private
 * constructor.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;

public final class ActivityEditAnchorLivePlatformBinding implements ViewBinding {
  /**
   * Not exposed directly; getRoot returns it, narrowed to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final EditText editInputAccount;

  @NonNull
  public final EditText editInputFans;

  @NonNull
  public final EditText editInputTurnover;

  @NonNull
  public final ImageView ivHelpBackstage;

  @NonNull
  public final ImageView ivHelpTurnover;

  @NonNull
  public final RecyclerView rcyEditBackstage;

  @NonNull
  public final RecyclerView rcyEditTurnover;

  @NonNull
  public final TopToolbar topToolBar;

  @NonNull
  public final TextView tvDeletePlatform;

  @NonNull
  public final TextView tvSelectPlatform;

  @NonNull
  public final TextView tvXin;

  /**
   * Parameters follow field order, and bind must pass its arguments in the same order; the three
   * EditTexts, the two ImageViews, the two RecyclerViews and the three TextViews each share a
   * type, so a swapped pair would still compile and bind the wrong view.
   */
  private ActivityEditAnchorLivePlatformBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull EditText editInputAccount,
      @NonNull EditText editInputFans, @NonNull EditText editInputTurnover,
      @NonNull ImageView ivHelpBackstage, @NonNull ImageView ivHelpTurnover,
      @NonNull RecyclerView rcyEditBackstage, @NonNull RecyclerView rcyEditTurnover,
      @NonNull TopToolbar topToolBar, @NonNull TextView tvDeletePlatform,
      @NonNull TextView tvSelectPlatform, @NonNull TextView tvXin) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.editInputAccount = editInputAccount;
    this.editInputFans = editInputFans;
    this.editInputTurnover = editInputTurnover;
    this.ivHelpBackstage = ivHelpBackstage;
    this.ivHelpTurnover = ivHelpTurnover;
    this.rcyEditBackstage = rcyEditBackstage;
    this.rcyEditTurnover = rcyEditTurnover;
    this.topToolBar = topToolBar;
    this.tvDeletePlatform = tvDeletePlatform;
    this.tvSelectPlatform = tvSelectPlatform;
    this.tvXin = tvXin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAnchorLivePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-based layout
    // parameters from inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAnchorLivePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout attributes be read for that parent type
    // without the inflater adding it; attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_edit_anchor_live_platform, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which makes a non-null parent a precondition,
      // since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAnchorLivePlatformBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      // btn_commit is looked up first, so a layout lacking both btn_commit and tv_xin fails with
      // btn_commit in the message, and the later lookups never run.
      id = R.id.btn_commit;
      AppCompatButton btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.edit_input_account;
      EditText editInputAccount = ViewBindings.findChildViewById(rootView, id);
      if (editInputAccount == null) {
        break missingId;
      }

      id = R.id.edit_input_fans;
      EditText editInputFans = ViewBindings.findChildViewById(rootView, id);
      if (editInputFans == null) {
        break missingId;
      }

      id = R.id.edit_input_turnover;
      EditText editInputTurnover = ViewBindings.findChildViewById(rootView, id);
      if (editInputTurnover == null) {
        break missingId;
      }

      id = R.id.iv_help_backstage;
      ImageView ivHelpBackstage = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpBackstage == null) {
        break missingId;
      }

      id = R.id.iv_help_turnover;
      ImageView ivHelpTurnover = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpTurnover == null) {
        break missingId;
      }

      id = R.id.rcy_edit_backstage;
      RecyclerView rcyEditBackstage = ViewBindings.findChildViewById(rootView, id);
      if (rcyEditBackstage == null) {
        break missingId;
      }

      id = R.id.rcy_edit_turnover;
      RecyclerView rcyEditTurnover = ViewBindings.findChildViewById(rootView, id);
      if (rcyEditTurnover == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      id = R.id.tv_delete_platform;
      TextView tvDeletePlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePlatform == null) {
        break missingId;
      }

      id = R.id.tv_select_platform;
      TextView tvSelectPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPlatform == null) {
        break missingId;
      }

      id = R.id.tv_xin;
      TextView tvXin = ViewBindings.findChildViewById(rootView, id);
      if (tvXin == null) {
        break missingId;
      }

      // Runs only once all twelve lookups succeed; the root cast requires the layout's top element
      // to be a LinearLayout, otherwise ClassCastException is thrown here.
      return new ActivityEditAnchorLivePlatformBinding((LinearLayout) rootView, btnCommit,
          editInputAccount, editInputFans, editInputTurnover, ivHelpBackstage, ivHelpTurnover,
          rcyEditBackstage, rcyEditTurnover, topToolBar, tvDeletePlatform, tvSelectPlatform, tvXin);
    }
    // id still holds the failed lookup because each id assignment comes before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
