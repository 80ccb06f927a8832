/*
 * Wraps the view tree built from the activity_my_scout_info layout and exposes fifteen of its
 * descendants as typed fields, with the LinearLayout root available through getRoot. Instances
 * come only from the static methods. Either inflate overload builds the tree and hands it to bind,
 * or bind can be called directly on a tree that already exists. bind looks up every view by ID in
 * a fixed order. It either returns a binding whose fields are all filled, or it throws, so a
 * returned instance never holds a null field.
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
import com.yj.huojiao.base.view.TopToolbar;

public final class ActivityMyScoutInfoBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardMyScout;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView111;

  @NonNull
  public final ImageView imageView112;

  @NonNull
  public final ImageView ivScoutAvatar;

  @NonNull
  public final LinearLayout lineNoBind;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView411;

  @NonNull
  public final TextView textView412;

  @NonNull
  public final TopToolbar topView;

  @NonNull
  public final TextView tvRecommendedPeriod;

  @NonNull
  public final TextView tvScoutName;

  @NonNull
  public final TextView tvScoutPhone;

  @NonNull
  public final TextView tvScoutState;

  @NonNull
  public final TextView tvUnbindScout;

  /**
   * Private, so bind is the only caller. It runs only after all fifteen lookups have succeeded,
   * and each argument is stored in the field of the same name.
   */
  private ActivityMyScoutInfoBinding(@NonNull LinearLayout rootView, @NonNull CardView cardMyScout,
      @NonNull ImageView imageView11, @NonNull ImageView imageView111,
      @NonNull ImageView imageView112, @NonNull ImageView ivScoutAvatar,
      @NonNull LinearLayout lineNoBind, @NonNull TextView textView41, @NonNull TextView textView411,
      @NonNull TextView textView412, @NonNull TopToolbar topView,
      @NonNull TextView tvRecommendedPeriod, @NonNull TextView tvScoutName,
      @NonNull TextView tvScoutPhone, @NonNull TextView tvScoutState,
      @NonNull TextView tvUnbindScout) {
    // The fields are final and set once here, so a binding keeps pointing at the views found
    // during its single bind call.
    this.rootView = rootView;
    this.cardMyScout = cardMyScout;
    this.imageView11 = imageView11;
    this.imageView111 = imageView111;
    this.imageView112 = imageView112;
    this.ivScoutAvatar = ivScoutAvatar;
    this.lineNoBind = lineNoBind;
    this.textView41 = textView41;
    this.textView411 = textView411;
    this.textView412 = textView412;
    this.topView = topView;
    this.tvRecommendedPeriod = tvRecommendedPeriod;
    this.tvScoutName = tvScoutName;
    this.tvScoutPhone = tvScoutPhone;
    this.tvScoutState = tvScoutState;
    this.tvUnbindScout = tvUnbindScout;
  }

  /**
   * Returns the view that bind was given, so the root and every field belong to one tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment. The root is therefore not added anywhere, and its own XML
   * layout params are not applied, because the inflater has no parent to build them from.
   */
  @NonNull
  public static ActivityMyScoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyScoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true, so the inflater returns the
    // layout root rather than the parent. Passing the parent still lets the inflater build the
    // root's layout params from it.
    View root = inflater.inflate(R.layout.activity_my_scout_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. In that case parent must be non-null, otherwise
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches the root's children and so never matches
   * the root itself. A view that has the right ID but a different class fails with
   * ClassCastException when it is assigned to its typed local, rather than being reported as
   * missing.
   */
  @NonNull
  public static ActivityMyScoutInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block lets every failed lookup jump to one error path, with id still holding the
    // ID that failed. Example: if only imageView111 is absent, card_my_scout and imageView11 are
    // found, id becomes R.id.imageView111, the break runs, and the message names that ID.
    missingId: {
      id = R.id.card_my_scout;
      CardView cardMyScout = ViewBindings.findChildViewById(rootView, id);
      if (cardMyScout == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView111;
      ImageView imageView111 = ViewBindings.findChildViewById(rootView, id);
      if (imageView111 == null) {
        break missingId;
      }

      id = R.id.imageView112;
      ImageView imageView112 = ViewBindings.findChildViewById(rootView, id);
      if (imageView112 == null) {
        break missingId;
      }

      id = R.id.iv_scout_avatar;
      ImageView ivScoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivScoutAvatar == null) {
        break missingId;
      }

      id = R.id.line_no_bind;
      LinearLayout lineNoBind = ViewBindings.findChildViewById(rootView, id);
      if (lineNoBind == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView411;
      TextView textView411 = ViewBindings.findChildViewById(rootView, id);
      if (textView411 == null) {
        break missingId;
      }

      id = R.id.textView412;
      TextView textView412 = ViewBindings.findChildViewById(rootView, id);
      if (textView412 == null) {
        break missingId;
      }

      id = R.id.topView;
      TopToolbar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_recommended_period;
      TextView tvRecommendedPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedPeriod == null) {
        break missingId;
      }

      id = R.id.tv_scout_name;
      TextView tvScoutName = ViewBindings.findChildViewById(rootView, id);
      if (tvScoutName == null) {
        break missingId;
      }

      id = R.id.tv_scout_phone;
      TextView tvScoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvScoutPhone == null) {
        break missingId;
      }

      id = R.id.tv_scout_state;
      TextView tvScoutState = ViewBindings.findChildViewById(rootView, id);
      if (tvScoutState == null) {
        break missingId;
      }

      id = R.id.tv_unbind_scout;
      TextView tvUnbindScout = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindScout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast to LinearLayout comes
      // last, so a root of another type throws ClassCastException only after every child has been
      // found.
      return new ActivityMyScoutInfoBinding((LinearLayout) rootView, cardMyScout, imageView11,
          imageView111, imageView112, ivScoutAvatar, lineNoBind, textView41, textView411,
          textView412, topView, tvRecommendedPeriod, tvScoutName, tvScoutPhone, tvScoutState,
          tvUnbindScout);
    }
    // Turns the numeric ID into its full package:type/entry name, so the message shows a readable
    // ID name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so bind declares no checked exception and
    // callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
