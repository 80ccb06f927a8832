/*
 * Inflates the guild homepage layout, a NestedScrollView holding four sections, and exposes each
 * section as its own binding object rather than as a plain view. bind finds each section's root
 * view by id and passes it to that section binding's bind before moving to the next id. The first
 * id not found ends the lookups and is reported by name. Exceptions thrown by a section's own bind
 * are not caught here, so they reach the caller unchanged.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class FragmentGuildHomepageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a NestedScrollView because bind casts to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The section fields hold nested bindings, so callers reach a section's widgets through these
   * objects, for example guildAlbumLy, and their own fields.
   */
  @NonNull
  public final LayoutGuildAlbumBinding guildAlbumLy;

  @NonNull
  public final LayoutGuildIntroductionBinding guildIntroductionLy;

  @NonNull
  public final LayoutGuildMemorabiliaBinding guildMemorabiliaLy;

  @NonNull
  public final LayoutGuildOperatingPlatformBinding guildOperatingPlatformLy;

  /**
   * Receives section bindings that bind has already built; it only stores them.
   */
  private FragmentGuildHomepageBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutGuildAlbumBinding guildAlbumLy,
      @NonNull LayoutGuildIntroductionBinding guildIntroductionLy,
      @NonNull LayoutGuildMemorabiliaBinding guildMemorabiliaLy,
      @NonNull LayoutGuildOperatingPlatformBinding guildOperatingPlatformLy) {
    this.rootView = rootView;
    this.guildAlbumLy = guildAlbumLy;
    this.guildIntroductionLy = guildIntroductionLy;
    this.guildMemorabiliaLy = guildMemorabiliaLy;
    this.guildOperatingPlatformLy = guildOperatingPlatformLy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuildHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuildHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the NestedScrollView root. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_guild_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuildHomepageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guild_album_ly;
      // Typed as a plain View because only the section's binding needs to know its concrete type.
      View guildAlbumLy = ViewBindings.findChildViewById(rootView, id);
      if (guildAlbumLy == null) {
        break missingId;
      }
      // Runs only after the null check passes, so an absent section is reported under this
      // layout's id, guild_album_ly, not from inside the nested bind.
      LayoutGuildAlbumBinding binding_guildAlbumLy = LayoutGuildAlbumBinding.bind(guildAlbumLy);

      // The sections are checked in a fixed order. If album and introduction exist but memorabilia
      // does not, the first two nested bindings are built, and then the block breaks with id at
      // R.id.guild_memorabilia_ly.
      id = R.id.guild_introduction_ly;
      View guildIntroductionLy = ViewBindings.findChildViewById(rootView, id);
      if (guildIntroductionLy == null) {
        break missingId;
      }
      LayoutGuildIntroductionBinding binding_guildIntroductionLy = LayoutGuildIntroductionBinding.bind(guildIntroductionLy);

      id = R.id.guild_memorabilia_ly;
      View guildMemorabiliaLy = ViewBindings.findChildViewById(rootView, id);
      if (guildMemorabiliaLy == null) {
        break missingId;
      }
      LayoutGuildMemorabiliaBinding binding_guildMemorabiliaLy = LayoutGuildMemorabiliaBinding.bind(guildMemorabiliaLy);

      id = R.id.guild_operating_platform_ly;
      View guildOperatingPlatformLy = ViewBindings.findChildViewById(rootView, id);
      if (guildOperatingPlatformLy == null) {
        break missingId;
      }
      LayoutGuildOperatingPlatformBinding binding_guildOperatingPlatformLy = LayoutGuildOperatingPlatformBinding.bind(guildOperatingPlatformLy);

      // The root is cast to NestedScrollView only after all four section bindings exist.
      return new FragmentGuildHomepageBinding((NestedScrollView) rootView, binding_guildAlbumLy,
          binding_guildIntroductionLy, binding_guildMemorabiliaLy, binding_guildOperatingPlatformLy);
    }
    // Names the first missing section id via its resource name and reports it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
