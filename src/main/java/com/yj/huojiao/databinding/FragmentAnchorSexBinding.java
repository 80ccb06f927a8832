/*
 * Binds the sex-choice layout fragment_anchor_sex, which holds matching man and woman columns,
 * each a card, a LinearLayout, an icon and a label, plus a switch text under a LinearLayout root.
 * inflate builds the layout, optionally adds it to a parent, and passes it to bind. bind looks up
 * every view by id in field order and builds the binding only if all are present. Otherwise it
 * throws a NullPointerException naming the first missing id, so a half-filled binding is never
 * returned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class FragmentAnchorSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The man and woman fields come in pairs of the same type, card, line, icon and label, so code
   * that toggles between the two sexes can touch both sides the same way.
   */
  @NonNull
  public final CardView cardAnchorMan;

  @NonNull
  public final CardView cardAnchorWoman;

  @NonNull
  public final ImageView ivSMan;

  @NonNull
  public final ImageView ivSWoman;

  @NonNull
  public final LinearLayout lineAnchorMan;

  @NonNull
  public final LinearLayout lineAnchorWoman;

  @NonNull
  public final TextView tvSexMan;

  @NonNull
  public final TextView tvSexWoman;

  @NonNull
  public final TextView tvSwitchId;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private FragmentAnchorSexBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardAnchorMan, @NonNull CardView cardAnchorWoman,
      @NonNull ImageView ivSMan, @NonNull ImageView ivSWoman, @NonNull LinearLayout lineAnchorMan,
      @NonNull LinearLayout lineAnchorWoman, @NonNull TextView tvSexMan,
      @NonNull TextView tvSexWoman, @NonNull TextView tvSwitchId) {
    this.rootView = rootView;
    this.cardAnchorMan = cardAnchorMan;
    this.cardAnchorWoman = cardAnchorWoman;
    this.ivSMan = ivSMan;
    this.ivSWoman = ivSWoman;
    this.lineAnchorMan = lineAnchorMan;
    this.lineAnchorWoman = lineAnchorWoman;
    this.tvSexMan = tvSexMan;
    this.tvSexWoman = tvSexWoman;
    this.tvSwitchId = tvSwitchId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_anchor_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorSexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The man views are checked before the woman views. If card_anchor_man and tv_switch_id are
      // both missing, the error names card_anchor_man.
      id = R.id.card_anchor_man;
      CardView cardAnchorMan = ViewBindings.findChildViewById(rootView, id);
      if (cardAnchorMan == null) {
        break missingId;
      }

      id = R.id.card_anchor_woman;
      CardView cardAnchorWoman = ViewBindings.findChildViewById(rootView, id);
      if (cardAnchorWoman == null) {
        break missingId;
      }

      id = R.id.iv_s_man;
      ImageView ivSMan = ViewBindings.findChildViewById(rootView, id);
      if (ivSMan == null) {
        break missingId;
      }

      id = R.id.iv_s_woman;
      ImageView ivSWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivSWoman == null) {
        break missingId;
      }

      id = R.id.line_anchor_man;
      LinearLayout lineAnchorMan = ViewBindings.findChildViewById(rootView, id);
      if (lineAnchorMan == null) {
        break missingId;
      }

      id = R.id.line_anchor_woman;
      LinearLayout lineAnchorWoman = ViewBindings.findChildViewById(rootView, id);
      if (lineAnchorWoman == null) {
        break missingId;
      }

      id = R.id.tv_sex_man;
      TextView tvSexMan = ViewBindings.findChildViewById(rootView, id);
      if (tvSexMan == null) {
        break missingId;
      }

      id = R.id.tv_sex_woman;
      TextView tvSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvSexWoman == null) {
        break missingId;
      }

      // This is the last required view. Getting past it means all the views above were found.
      id = R.id.tv_switch_id;
      TextView tvSwitchId = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchId == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentAnchorSexBinding((LinearLayout) rootView, cardAnchorMan, cardAnchorWoman,
          ivSMan, ivSWoman, lineAnchorMan, lineAnchorWoman, tvSexMan, tvSexWoman, tvSwitchId);
    }
    // id holds the first missing view's id, and getResourceName turns it into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
