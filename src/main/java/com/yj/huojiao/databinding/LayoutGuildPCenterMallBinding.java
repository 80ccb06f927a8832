/*
 * Binds the five required children of layout_guild_p_center_mall, whose root is a ConstraintLayout
 * rather than the LinearLayout used by the other guild layouts here. The children are a plain
 * View, a nested LinearLayout, two ImageViews and a FrameLayout. inflate builds the tree and calls
 * bind, which looks the children up in declaration order and throws on the first that is absent.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class LayoutGuildPCenterMallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so the lookup accepts any widget with this id.
     */
    @NonNull
    public final View highlightView;

    /**
     * A nested LinearLayout found among the descendants, distinct from the ConstraintLayout
     * returned by getRoot.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final ImageView propChatIv;

    @NonNull
    public final ImageView propKanIv;

    @NonNull
    public final FrameLayout propTitleLy;

    private LayoutGuildPCenterMallBinding(@NonNull ConstraintLayout rootView,
            @NonNull View highlightView, @NonNull LinearLayout llRoot,
            @NonNull ImageView propChatIv, @NonNull ImageView propKanIv,
            @NonNull FrameLayout propTitleLy) {
        this.rootView = rootView;
        this.highlightView = highlightView;
        this.llRoot = llRoot;
        this.propChatIv = propChatIv;
        this.propKanIv = propKanIv;
        this.propTitleLy = propTitleLy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuildPCenterMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuildPCenterMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for layout params but never attached by inflate itself.
        View root = inflater.inflate(R.layout.layout_guild_p_center_mall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuildPCenterMallBinding bind(@NonNull View rootView) {
        int id;
        // If ll_root and prop_title_ly were both missing, the break would happen at ll_root, so
        // that id is the one named.
        missingId: {
            id = R.id.highlight_view;
            View highlightView = ViewBindings.findChildViewById(rootView, id);
            if (highlightView == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.prop_chat_iv;
            ImageView propChatIv = ViewBindings.findChildViewById(rootView, id);
            if (propChatIv == null) {
                break missingId;
            }

            id = R.id.prop_kan_iv;
            ImageView propKanIv = ViewBindings.findChildViewById(rootView, id);
            if (propKanIv == null) {
                break missingId;
            }

            id = R.id.prop_title_ly;
            FrameLayout propTitleLy = ViewBindings.findChildViewById(rootView, id);
            if (propTitleLy == null) {
                break missingId;
            }

            // The ConstraintLayout cast means bind works only on a root of that type.
            return new LayoutGuildPCenterMallBinding((ConstraintLayout) rootView, highlightView,
                    llRoot, propChatIv, propKanIv, propTitleLy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
