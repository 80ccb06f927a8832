/*
 * Holds typed references to the hot guild section: a Banner and a TextView named as a button. Both
 * inflate overloads build R.layout.layout_tourists_hot_guild and delegate to bind. bind looks up
 * the two children and throws if either is missing, so a returned binding always has both fields
 * set.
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
import com.youth.banner.Banner;

public final class LayoutTouristsHotGuildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner guildBanner;

  @NonNull
  public final TextView stationedPlatformBtn;

  /**
   * Private; instances exist only through bind, after both lookups have succeeded.
   */
  private LayoutTouristsHotGuildBinding(@NonNull LinearLayout rootView,
      @NonNull Banner guildBanner, @NonNull TextView stationedPlatformBtn) {
    this.rootView = rootView;
    this.guildBanner = guildBanner;
    this.stationedPlatformBtn = stationedPlatformBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTouristsHotGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTouristsHotGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params, but added to it only below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tourists_hot_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTouristsHotGuildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // guild_banner is checked first. If both children are missing, the exception names only
      // guild_banner.
      id = R.id.guild_banner;
      Banner guildBanner = ViewBindings.findChildViewById(rootView, id);
      if (guildBanner == null) {
        break missingId;
      }

      id = R.id.stationed_platform_btn;
      TextView stationedPlatformBtn = ViewBindings.findChildViewById(rootView, id);
      if (stationedPlatformBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass. A wrong root type surfaces
      // here as ClassCastException.
      return new LayoutTouristsHotGuildBinding((LinearLayout) rootView, guildBanner,
          stationedPlatformBtn);
    }
    // Runs only after a break; id is the lookup that returned null, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
