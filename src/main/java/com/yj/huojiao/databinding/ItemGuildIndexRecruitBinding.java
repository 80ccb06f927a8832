/*
 * Binds the item_guild_index_recruit layout, a CardView holding three text views for anchor type,
 * base info and salary. inflate creates the tree and defers to bind, which checks each text view
 * exists before building the binding. Callers set the texts through the fields and place the card
 * through getRoot.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemGuildIndexRecruitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView anchorTypeTv;

  @NonNull
  public final TextView baseInfoTv;

  @NonNull
  public final TextView salaryTv;

  private ItemGuildIndexRecruitBinding(@NonNull CardView rootView, @NonNull TextView anchorTypeTv,
      @NonNull TextView baseInfoTv, @NonNull TextView salaryTv) {
    this.rootView = rootView;
    this.anchorTypeTv = anchorTypeTv;
    this.baseInfoTv = baseInfoTv;
    this.salaryTv = salaryTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuildIndexRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuildIndexRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false, parent only contributes layout params. The explicit addView
    // attaches the view and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_guild_index_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuildIndexRecruitBinding bind(@NonNull View rootView) {
    // id records the lookup underway, so a failed one is reported by name. Lookups go
    // anchor_type_tv, base_info_tv, salary_tv and end at the first miss. If base_info_tv is
    // absent, the message names it and salary_tv is skipped.
    int id;
    missingId: {
      id = R.id.anchor_type_tv;
      TextView anchorTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (anchorTypeTv == null) {
        break missingId;
      }

      id = R.id.base_info_tv;
      TextView baseInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (baseInfoTv == null) {
        break missingId;
      }

      id = R.id.salary_tv;
      TextView salaryTv = ViewBindings.findChildViewById(rootView, id);
      if (salaryTv == null) {
        break missingId;
      }

      return new ItemGuildIndexRecruitBinding((CardView) rootView, anchorTypeTv, baseInfoTv,
          salaryTv);
    }
    // Only a break from the block above reaches here; the ID is turned into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
