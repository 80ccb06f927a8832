/*
 * Binds the hot recruit section, exposing a RecyclerView and an AppCompatButton under a
 * LinearLayout root. inflate builds R.layout.layout_tourists_hot_recruit and hands the root to
 * bind. bind resolves the two children in order and either returns a binding with both set or
 * throws naming the first id it could not find.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class LayoutTouristsHotRecruitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyHomeFindGuild;

  @NonNull
  public final AppCompatButton viewMoreRecruitBtn;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private LayoutTouristsHotRecruitBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyHomeFindGuild, @NonNull AppCompatButton viewMoreRecruitBtn) {
    this.rootView = rootView;
    this.rcyHomeFindGuild = rcyHomeFindGuild;
    this.viewMoreRecruitBtn = viewMoreRecruitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTouristsHotRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root has no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTouristsHotRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tourists_hot_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTouristsHotRecruitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The RecyclerView is looked up before the button. If both are absent, the message names
      // rcy_home_find_guild.
      id = R.id.rcy_home_find_guild;
      RecyclerView rcyHomeFindGuild = ViewBindings.findChildViewById(rootView, id);
      if (rcyHomeFindGuild == null) {
        break missingId;
      }

      id = R.id.view_more_recruit_btn;
      AppCompatButton viewMoreRecruitBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreRecruitBtn == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of another type gets past the id checks and
      // then fails with ClassCastException.
      return new LayoutTouristsHotRecruitBinding((LinearLayout) rootView, rcyHomeFindGuild,
          viewMoreRecruitBtn);
    }
    // Only reachable through a break; id still holds the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
