/*
 * Binds the item_package_prop layout: a ConstraintLayout root holding a LinearLayout, two
 * TextViews and an ImageView. Both inflate overloads build the tree and pass its root to bind.
 * bind finds each child by id in order and creates the holder only when all four exist; otherwise
 * it throws, naming the first id it failed to find. Callers reach the views through the final
 * public fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemPackagePropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemBgLy;

  @NonNull
  public final TextView itemContentTv;

  @NonNull
  public final TextView itemDescTv;

  @NonNull
  public final ImageView radioIv;

  private ItemPackagePropBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout itemBgLy,
      @NonNull TextView itemContentTv, @NonNull TextView itemDescTv, @NonNull ImageView radioIv) {
    this.rootView = rootView;
    this.itemBgLy = itemBgLy;
    this.itemContentTv = itemContentTv;
    this.itemDescTv = itemDescTv;
    this.radioIv = radioIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackagePropBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackagePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterwards so that the inflated root, not the parent, goes to
    // bind.
    View root = inflater.inflate(R.layout.item_package_prop, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackagePropBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception below.
    int id;
    missingId: {
      id = R.id.item_bg_ly;
      // The LinearLayout type is enforced by the cast in the assignment; a view of another class
      // with this id throws ClassCastException.
      LinearLayout itemBgLy = ViewBindings.findChildViewById(rootView, id);
      if (itemBgLy == null) {
        break missingId;
      }

      id = R.id.item_content_tv;
      TextView itemContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemContentTv == null) {
        break missingId;
      }

      id = R.id.item_desc_tv;
      TextView itemDescTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDescTv == null) {
        break missingId;
      }

      id = R.id.radio_iv;
      // radio_iv must be an ImageView or a subclass of it.
      ImageView radioIv = ViewBindings.findChildViewById(rootView, id);
      if (radioIv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires the layout's top element to be one.
      return new ItemPackagePropBinding((ConstraintLayout) rootView, itemBgLy, itemContentTv,
          itemDescTv, radioIv);
    }
    // id is the lookup that broke out. For example, an absent item_desc_tv yields that name, and
    // radio_iv is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
