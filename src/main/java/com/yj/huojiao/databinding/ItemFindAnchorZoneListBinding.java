/*
 * Binds the item_find_anchor_zone_list layout, which has the same shape as the zone card: a
 * CardView root, a cover image, a nested RecyclerView and two text views. inflate builds the tree
 * and passes it to bind, which only returns a binding once every required child has been found. A
 * root that is not a CardView fails with ClassCastException.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemFindAnchorZoneListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Alias of rootView; both fields point at the one CardView cast in bind.
   */
  @NonNull
  public final CardView anchorCardView;

  @NonNull
  public final ImageFilterView coverIv;

  @NonNull
  public final RecyclerView reyZoneResume;

  @NonNull
  public final TextView tvIntroductionCopywriting;

  @NonNull
  public final TextView tvName;

  private ItemFindAnchorZoneListBinding(@NonNull CardView rootView,
      @NonNull CardView anchorCardView, @NonNull ImageFilterView coverIv,
      @NonNull RecyclerView reyZoneResume, @NonNull TextView tvIntroductionCopywriting,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.anchorCardView = anchorCardView;
    this.coverIv = coverIv;
    this.reyZoneResume = reyZoneResume;
    this.tvIntroductionCopywriting = tvIntroductionCopywriting;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindAnchorZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindAnchorZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attachToRoot is false. Attachment is left
    // to the addView call, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_find_anchor_zone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindAnchorZoneListBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the ID about to be searched, so the code after the labelled
    // block can report it. The first missing child ends the checks. If tv_introductionCopywriting
    // is absent, for instance, the exception names it, and tv_name is never looked up.
    int id;
    missingId: {
      CardView anchorCardView = (CardView) rootView;

      id = R.id.cover_iv;
      ImageFilterView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.rey_zone_resume;
      RecyclerView reyZoneResume = ViewBindings.findChildViewById(rootView, id);
      if (reyZoneResume == null) {
        break missingId;
      }

      id = R.id.tv_introductionCopywriting;
      TextView tvIntroductionCopywriting = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionCopywriting == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFindAnchorZoneListBinding((CardView) rootView, anchorCardView, coverIv,
          reyZoneResume, tvIntroductionCopywriting, tvName);
    }
    // Only reachable by breaking out of the block above. getResourceName gives the readable name
    // of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
