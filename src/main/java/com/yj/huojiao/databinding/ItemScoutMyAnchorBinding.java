/*
 * Wraps the item_scout_my_anchor layout, whose root is itself a ScoutMyAnchorItem. The binding
 * therefore looks up no children and holds only that root; inflate passes the inflated view to
 * bind, which rejects null and casts it.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yj.huojiao.R;
import com.yj.huojiao.view.ScoutMyAnchorItem;

public final class ItemScoutMyAnchorBinding implements ViewBinding {
  @NonNull
  private final ScoutMyAnchorItem rootView;

  private ItemScoutMyAnchorBinding(@NonNull ScoutMyAnchorItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScoutMyAnchorItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoutMyAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoutMyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind receives the layout root rather than the
    // parent. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_scout_my_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoutMyAnchorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is of any other type.
    return new ItemScoutMyAnchorBinding((ScoutMyAnchorItem) rootView);
  }
}
