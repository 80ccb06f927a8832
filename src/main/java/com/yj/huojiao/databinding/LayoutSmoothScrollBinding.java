/*
 * Binds layout_smooth_scroll, a CardView root that holds a single RecyclerView, rvNews. inflate
 * inflates the tree, optionally attaches it, and passes it to bind. bind finds the RecyclerView by
 * id and throws if it is absent, so a returned binding always holds a non-null list.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class LayoutSmoothScrollBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The list view found under the root by R.id.rvNews.
   */
  @NonNull
  public final RecyclerView rvNews;

  private LayoutSmoothScrollBinding(@NonNull CardView rootView, @NonNull RecyclerView rvNews) {
    this.rootView = rootView;
    this.rvNews = rvNews;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmoothScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmoothScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated CardView rather than the parent, while the parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.layout_smooth_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmoothScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search, so the failure path below can name it.
      id = R.id.rvNews;
      RecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new LayoutSmoothScrollBinding((CardView) rootView, rvNews);
    }
    // Reached only when rvNews was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
