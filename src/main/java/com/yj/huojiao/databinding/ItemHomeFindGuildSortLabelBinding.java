/*
 * Gives typed access to the one TextView in the item_home_find_guild_sort_label layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, which needs the tag TextView under the
 * root and throws a NullPointerException naming its id if it is absent.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemHomeFindGuildSortLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFindGuildTag;

  private ItemHomeFindGuildSortLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFindGuildTag) {
    this.rootView = rootView;
    this.tvFindGuildTag = tvFindGuildTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFindGuildSortLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFindGuildSortLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step so that bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.item_home_find_guild_sort_label, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFindGuildSortLabelBinding bind(@NonNull View rootView) {
    // With only one view to find, the check is written inline, without the label block used when
    // several lookups share one error path.
    TextView tvFindGuildTag = ViewBindings.findChildViewById(rootView, R.id.tv_find_guild_tag);
    if (tvFindGuildTag == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_find_guild_tag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout fails with ClassCastException.
    return new ItemHomeFindGuildSortLabelBinding((LinearLayout) rootView, tvFindGuildTag);
  }
}
