/*
 * Binds dialog_anchor_cv_self_label to typed fields: two AppCompatButtons, five LinearLayouts and
 * a RecyclerView, all found beneath a LinearLayout root. inflate builds the tree and hands it to
 * bind. bind resolves the eight ids in field order and returns a binding only when every one is
 * found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class DialogAnchorCvSelfLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCvLabelPreStep;

  @NonNull
  public final AppCompatButton btnCvLabelSave;

  @NonNull
  public final LinearLayout lineLabelAmusement;

  @NonNull
  public final LinearLayout lineLabelGame;

  @NonNull
  public final LinearLayout lineLabelList;

  @NonNull
  public final LinearLayout lineLabelSelect;

  @NonNull
  public final LinearLayout lineLabelVoice;

  @NonNull
  public final RecyclerView rcyAnchorCvLabel;

  /**
   * Only bind calls this private constructor, after checking each argument for null.
   */
  private DialogAnchorCvSelfLabelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCvLabelPreStep, @NonNull AppCompatButton btnCvLabelSave,
      @NonNull LinearLayout lineLabelAmusement, @NonNull LinearLayout lineLabelGame,
      @NonNull LinearLayout lineLabelList, @NonNull LinearLayout lineLabelSelect,
      @NonNull LinearLayout lineLabelVoice, @NonNull RecyclerView rcyAnchorCvLabel) {
    this.rootView = rootView;
    this.btnCvLabelPreStep = btnCvLabelPreStep;
    this.btnCvLabelSave = btnCvLabelSave;
    this.lineLabelAmusement = lineLabelAmusement;
    this.lineLabelGame = lineLabelGame;
    this.lineLabelList = lineLabelList;
    this.lineLabelSelect = lineLabelSelect;
    this.lineLabelVoice = lineLabelVoice;
    this.rcyAnchorCvLabel = rcyAnchorCvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout passed to bind, not one of the fields.
    return rootView;
  }

  @NonNull
  public static DialogAnchorCvSelfLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorCvSelfLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root. Attaching here instead would make
    // inflate return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.dialog_anchor_cv_self_label, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorCvSelfLabelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_cv_label_pre_step;
      // findChildViewById searches beneath rootView and casts to the declared type, so a view of
      // another type with this id throws ClassCastException.
      AppCompatButton btnCvLabelPreStep = ViewBindings.findChildViewById(rootView, id);
      if (btnCvLabelPreStep == null) {
        break missingId;
      }

      id = R.id.btn_cv_label_save;
      AppCompatButton btnCvLabelSave = ViewBindings.findChildViewById(rootView, id);
      if (btnCvLabelSave == null) {
        break missingId;
      }

      // The five LinearLayout lookups run in this order, and the first null one ends the search.
      id = R.id.line_label_amusement;
      LinearLayout lineLabelAmusement = ViewBindings.findChildViewById(rootView, id);
      if (lineLabelAmusement == null) {
        break missingId;
      }

      id = R.id.line_label_game;
      LinearLayout lineLabelGame = ViewBindings.findChildViewById(rootView, id);
      if (lineLabelGame == null) {
        break missingId;
      }

      id = R.id.line_label_list;
      LinearLayout lineLabelList = ViewBindings.findChildViewById(rootView, id);
      if (lineLabelList == null) {
        break missingId;
      }

      id = R.id.line_label_select;
      LinearLayout lineLabelSelect = ViewBindings.findChildViewById(rootView, id);
      if (lineLabelSelect == null) {
        break missingId;
      }

      id = R.id.line_label_voice;
      LinearLayout lineLabelVoice = ViewBindings.findChildViewById(rootView, id);
      if (lineLabelVoice == null) {
        break missingId;
      }

      // rcy_anchor_cv_label is checked last, so it is reported only when all seven earlier ids
      // exist.
      id = R.id.rcy_anchor_cv_label;
      RecyclerView rcyAnchorCvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rcyAnchorCvLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogAnchorCvSelfLabelBinding((LinearLayout) rootView, btnCvLabelPreStep,
          btnCvLabelSave, lineLabelAmusement, lineLabelGame, lineLabelList, lineLabelSelect,
          lineLabelVoice, rcyAnchorCvLabel);
    }
    // For example, if line_label_game and rcy_anchor_cv_label are both absent, only
    // line_label_game is reported, since the search stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
