/*
 * Wraps the item_guild_recruiting_tag_2 layout, whose root is one TextView. The root is available
 * through getRoot and as tagTv, and both name the same view object.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yj.huojiao.R;

public final class ItemGuildRecruitingTag2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagTv;

  private ItemGuildRecruitingTag2Binding(@NonNull TextView rootView, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuildRecruitingTag2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuildRecruitingTag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only lends layout params. Attachment happens in
    // addView below, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_guild_recruiting_tag_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuildRecruitingTag2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed because the layout's root is the tag. A root of any other type
    // fails this cast with ClassCastException.
    TextView tagTv = (TextView) rootView;

    return new ItemGuildRecruitingTag2Binding((TextView) rootView, tagTv);
  }
}
