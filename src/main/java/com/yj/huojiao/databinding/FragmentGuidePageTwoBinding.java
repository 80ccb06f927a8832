/*
 * Binds the second guide page layout, whose only required child is a TextView with id btn_guide.
 * inflate delegates to bind, which returns the binding or throws an exception naming btn_guide if
 * that view is absent.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class FragmentGuidePageTwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView, so the view with id btn_guide must be a TextView or a subclass of it, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView btnGuide;

  private FragmentGuidePageTwoBinding(@NonNull FrameLayout rootView, @NonNull TextView btnGuide) {
    this.rootView = rootView;
    this.btnGuide = btnGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout root. Attaching, when requested, is done
    // by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_page_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePageTwoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this block can report is btn_guide.
    missingId: {
      id = R.id.btn_guide;
      TextView btnGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnGuide == null) {
        break missingId;
      }

      return new FragmentGuidePageTwoBinding((FrameLayout) rootView, btnGuide);
    }
    // Reached only when btn_guide is missing; the message gives its resource name rather than the
    // int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
