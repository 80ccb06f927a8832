/*
 * Gives typed access to the item_edit_anchor_live_platform layout: a FrameLayout holding three
 * ImageViews. inflate creates the view tree and calls bind. bind finds the three children,
 * iv_add_image first, then iv_add_tips, then iv_delete_platform, and throws, naming the first one
 * missing.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemEditAnchorLivePlatformBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivAddImage;

    @NonNull
    public final ImageView ivAddTips;

    @NonNull
    public final ImageView ivDeletePlatform;

    /**
     * Private. bind calls it only after all three lookups have returned non-null.
     */
    private ItemEditAnchorLivePlatformBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivAddImage, @NonNull ImageView ivAddTips,
            @NonNull ImageView ivDeletePlatform) {
        this.rootView = rootView;
        this.ivAddImage = ivAddImage;
        this.ivAddTips = ivAddTips;
        this.ivDeletePlatform = ivDeletePlatform;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditAnchorLivePlatformBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so layout params on the root element are ignored and the view starts
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditAnchorLivePlatformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, then attaches below when requested. bind receives the
        // inflated root either way.
        View root = inflater.inflate(R.layout.item_edit_anchor_live_platform, parent, false);
        // true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditAnchorLivePlatformBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // If iv_add_tips and iv_delete_platform are both absent, only iv_add_tips is reported,
        // since the block exits at the first failed lookup.
        missingId: {
            id = R.id.iv_add_image;
            ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
            if (ivAddImage == null) {
                break missingId;
            }

            id = R.id.iv_add_tips;
            ImageView ivAddTips = ViewBindings.findChildViewById(rootView, id);
            if (ivAddTips == null) {
                break missingId;
            }

            id = R.id.iv_delete_platform;
            ImageView ivDeletePlatform = ViewBindings.findChildViewById(rootView, id);
            if (ivDeletePlatform == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new ItemEditAnchorLivePlatformBinding((FrameLayout) rootView, ivAddImage,
                    ivAddTips, ivDeletePlatform);
        }
        // getResourceName turns the failed id into a name such as
        // "<package>:id/iv_delete_platform" for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
