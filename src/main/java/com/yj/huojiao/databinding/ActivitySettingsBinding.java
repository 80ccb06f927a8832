/*
 * Binds the activity_settings layout, whose root is a FrameLayout, to typed fields. Both inflate
 * overloads end in bind, which looks up the one required child and either builds the binding or
 * throws with the missing id's name.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ActivitySettingsBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  public final FrameLayout frameSettings;

  public final View statusBarView;

  private ActivitySettingsBinding(FrameLayout rootView, FrameLayout frameSettings,
      View statusBarView) {
    this.rootView = rootView;
    this.frameSettings = frameSettings;
    this.statusBarView = statusBarView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the view below lets parent supply layout params without the
    // inflater attaching the view. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingsBinding bind(View rootView) {
    // The cast comes before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException rather than the missing-view message.
    FrameLayout frameSettings = (FrameLayout) rootView;

    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      View statusBarView = ViewBindings.findChildViewById(rootView, id = R.id.status_bar_view);
      if (statusBarView == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((FrameLayout) rootView, frameSettings, statusBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
