/*
 * Gives typed access to nine required views of fragment_scout_sex under a LinearLayout root. These
 * are two CardViews, two ImageViews, two nested LinearLayouts and three TextViews, whose ids pair
 * off as free and guild. Whether built by inflating or from an existing tree, an instance comes
 * only from bind, which looks up all nine ids in turn and throws on the first one missing. The
 * binding holds only references and keeps no other state.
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

public final class FragmentScoutSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardScoutFree;

  @NonNull
  public final CardView cardScoutGuild;

  @NonNull
  public final ImageView ivSFree;

  @NonNull
  public final ImageView ivSGuild;

  @NonNull
  public final LinearLayout lineScoutFree;

  @NonNull
  public final LinearLayout lineScoutGuild;

  @NonNull
  public final TextView tvSwitchId;

  @NonNull
  public final TextView tvTypeFree;

  @NonNull
  public final TextView tvTypeGuild;

  /**
   * Private, so every instance comes from bind with all nine references already checked as
   * non-null.
   */
  private FragmentScoutSexBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardScoutFree, @NonNull CardView cardScoutGuild,
      @NonNull ImageView ivSFree, @NonNull ImageView ivSGuild,
      @NonNull LinearLayout lineScoutFree, @NonNull LinearLayout lineScoutGuild,
      @NonNull TextView tvSwitchId, @NonNull TextView tvTypeFree,
      @NonNull TextView tvTypeGuild) {
    this.rootView = rootView;
    this.cardScoutFree = cardScoutFree;
    this.cardScoutGuild = cardScoutGuild;
    this.ivSFree = ivSFree;
    this.ivSGuild = ivSGuild;
    this.lineScoutFree = lineScoutFree;
    this.lineScoutGuild = lineScoutGuild;
    this.tvSwitchId = tvSwitchId;
    this.tvTypeFree = tvTypeFree;
    this.tvTypeGuild = tvTypeGuild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoutSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoutSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // casts and searches.
    View root = inflater.inflate(R.layout.fragment_scout_sex, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoutSexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and id is updated before each, so the first failure decides
      // the message. With both cards present but iv_s_free absent, the block breaks with id equal
      // to iv_s_free.
      id = R.id.card_scout_free;
      CardView cardScoutFree = ViewBindings.findChildViewById(rootView, id);
      if (cardScoutFree == null) {
        break missingId;
      }

      id = R.id.card_scout_guild;
      CardView cardScoutGuild = ViewBindings.findChildViewById(rootView, id);
      if (cardScoutGuild == null) {
        break missingId;
      }

      id = R.id.iv_s_free;
      ImageView ivSFree = ViewBindings.findChildViewById(rootView, id);
      if (ivSFree == null) {
        break missingId;
      }

      id = R.id.iv_s_guild;
      ImageView ivSGuild = ViewBindings.findChildViewById(rootView, id);
      if (ivSGuild == null) {
        break missingId;
      }

      id = R.id.line_scout_free;
      LinearLayout lineScoutFree = ViewBindings.findChildViewById(rootView, id);
      if (lineScoutFree == null) {
        break missingId;
      }

      id = R.id.line_scout_guild;
      LinearLayout lineScoutGuild = ViewBindings.findChildViewById(rootView, id);
      if (lineScoutGuild == null) {
        break missingId;
      }

      id = R.id.tv_switch_id;
      TextView tvSwitchId = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchId == null) {
        break missingId;
      }

      id = R.id.tv_type_free;
      TextView tvTypeFree = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFree == null) {
        break missingId;
      }

      id = R.id.tv_type_guild;
      TextView tvTypeGuild = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeGuild == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the cast expects the layout root to be a
      // LinearLayout.
      return new FragmentScoutSexBinding((LinearLayout) rootView, cardScoutFree, cardScoutGuild,
          ivSFree, ivSGuild, lineScoutFree, lineScoutGuild, tvSwitchId, tvTypeFree, tvTypeGuild);
    }
    // getResourceName converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
