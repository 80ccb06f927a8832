/*
 * Binds the hot resume section, exposing a TextView used as a button and a RecyclerCoverFlow under
 * a LinearLayout root. Both inflate overloads build R.layout.layout_tourists_hot_resume and pass
 * the root to bind. bind resolves each child by id and throws on the first one not found, so
 * callers can rely on both fields being non-null.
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
import com.yj.huojiao.view.coverflow.RecyclerCoverFlow;

public final class LayoutTouristsHotResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView findGuildBtn;

  @NonNull
  public final RecyclerCoverFlow recyclerCoverFlow;

  /**
   * Private; only bind constructs this, once both children are found.
   */
  private LayoutTouristsHotResumeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView findGuildBtn, @NonNull RecyclerCoverFlow recyclerCoverFlow) {
    this.rootView = rootView;
    this.findGuildBtn = findGuildBtn;
    this.recyclerCoverFlow = recyclerCoverFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTouristsHotResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTouristsHotResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens below when requested, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_tourists_hot_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTouristsHotResumeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // find_guild_btn is looked up first, so when both views are missing the exception names it
      // rather than recycler_cover_flow.
      id = R.id.find_guild_btn;
      TextView findGuildBtn = ViewBindings.findChildViewById(rootView, id);
      if (findGuildBtn == null) {
        break missingId;
      }

      id = R.id.recycler_cover_flow;
      RecyclerCoverFlow recyclerCoverFlow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoverFlow == null) {
        break missingId;
      }

      // Cast to LinearLayout happens only here; a root of another type passes both lookups and
      // then fails with ClassCastException.
      return new LayoutTouristsHotResumeBinding((LinearLayout) rootView, findGuildBtn,
          recyclerCoverFlow);
    }
    // Reached only by a break; id holds the failed lookup and is shown by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
