/*
 * Gives typed access to four required views of fragment_scout_p_center, among them a RecyclerView,
 * under a FrameLayout root. Both inflate overloads route through bind, which resolves each id in a
 * fixed order and throws for the first one absent. A returned binding therefore has every field
 * set, and it holds nothing but these references.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class FragmentScoutPCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final RecyclerView rcyScoutPCenter;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View vStatusBar;

  private FragmentScoutPCenterBinding(@NonNull FrameLayout rootView, @NonNull View bgView,
      @NonNull RecyclerView rcyScoutPCenter, @NonNull TextView textView2,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.rcyScoutPCenter = rcyScoutPCenter;
    this.textView2 = textView2;
    this.vStatusBar = vStatusBar;
  }

  /**
   * The narrowed FrameLayout return type spares callers a cast from View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoutPCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoutPCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate hands back the layout's own root, which bind requires;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_scout_p_center, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoutPCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.rcy_scout_p_center;
      RecyclerView rcyScoutPCenter = ViewBindings.findChildViewById(rootView, id);
      if (rcyScoutPCenter == null) {
        break missingId;
      }

      // If bg_view and rcy_scout_p_center were found but this lookup fails, the break leaves id at
      // textView2 and the message names that id.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentScoutPCenterBinding((FrameLayout) rootView, bgView, rcyScoutPCenter,
          textView2, vStatusBar);
    }
    // The id is turned into its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
