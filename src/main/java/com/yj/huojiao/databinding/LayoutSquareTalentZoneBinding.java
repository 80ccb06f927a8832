/*
 * Binds the talent zone section: a LinearLayout root with a button TextView, an embedded title
 * block and a RecyclerView. bind looks these up in the order btn_zone, layout_title,
 * rcy_talent_zone. The title view is handed to LayoutSquareItemTitleBinding.bind, so callers reach
 * its title and subtitle through layoutTitle instead of raw views.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class LayoutSquareTalentZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnZone;

  /**
   * A nested binding whose root is the view carrying R.id.layout_title in this tree; its getRoot
   * returns that view.
   */
  @NonNull
  public final LayoutSquareItemTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rcyTalentZone;

  private LayoutSquareTalentZoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnZone,
      @NonNull LayoutSquareItemTitleBinding layoutTitle, @NonNull RecyclerView rcyTalentZone) {
    this.rootView = rootView;
    this.btnZone = btnZone;
    this.layoutTitle = layoutTitle;
    this.rcyTalentZone = rcyTalentZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSquareTalentZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSquareTalentZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and false returns this section's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_square_talent_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSquareTalentZoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_zone;
      TextView btnZone = ViewBindings.findChildViewById(rootView, id);
      if (btnZone == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Fetched as a plain View because its concrete type is checked by the nested bind, which
      // casts it to LinearLayout.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // This runs before the rcy_talent_zone lookup. If the embedded block lacks tv_sub_title or
      // tv_title, the nested bind throws its own NullPointerException naming that id, and it
      // propagates out of this method without reaching the error below.
      LayoutSquareItemTitleBinding binding_layoutTitle = LayoutSquareItemTitleBinding.bind(layoutTitle);

      id = R.id.rcy_talent_zone;
      // Reached only after the title block has bound successfully.
      RecyclerView rcyTalentZone = ViewBindings.findChildViewById(rootView, id);
      if (rcyTalentZone == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutSquareTalentZoneBinding((LinearLayout) rootView, btnZone,
          binding_layoutTitle, rcyTalentZone);
    }
    // Only failed lookups in this method arrive here; failures inside the nested title binding
    // throw before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
