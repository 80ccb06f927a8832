/*
 * Gives typed access to the item_collect_resume layout: a CardView holding a background image, an
 * avatar, a gender icon and six text views. The inflate overloads inflate the layout and call
 * bind; bind can also be called on an existing view. bind checks the nine children one by one in a
 * fixed order, wraps them only when all are present, and otherwise throws, naming the first
 * missing id.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemCollectResumeBinding implements ViewBinding {
    /**
     * Private. getRoot returns it, typed as CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView anchorIntentionTv;

    @NonNull
    public final TextView anchorNameTv;

    /**
     * An ImageFilterView from the constraintlayout library, not a plain ImageView. Code that
     * assigns a view here must match that type.
     */
    @NonNull
    public final ImageFilterView avatarIv;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final TextView experienceTv;

    @NonNull
    public final ImageView genderIv;

    @NonNull
    public final TextView platformNameTv;

    @NonNull
    public final TextView scoutPriceTv;

    @NonNull
    public final TextView tagTv;

    /**
     * Private, so the only way to build one is bind, which has already checked that none of the
     * nine arguments is null.
     */
    private ItemCollectResumeBinding(@NonNull CardView rootView,
            @NonNull TextView anchorIntentionTv, @NonNull TextView anchorNameTv,
            @NonNull ImageFilterView avatarIv, @NonNull ImageView bgIv,
            @NonNull TextView experienceTv, @NonNull ImageView genderIv,
            @NonNull TextView platformNameTv, @NonNull TextView scoutPriceTv,
            @NonNull TextView tagTv) {
        this.rootView = rootView;
        this.anchorIntentionTv = anchorIntentionTv;
        this.anchorNameTv = anchorNameTv;
        this.avatarIv = avatarIv;
        this.bgIv = bgIv;
        this.experienceTv = experienceTv;
        this.genderIv = genderIv;
        this.platformNameTv = platformNameTv;
        this.scoutPriceTv = scoutPriceTv;
        this.tagTv = tagTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectResumeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The caller must add the root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectResumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. The false argument keeps the inflater from
        // attaching, and the check below attaches on request.
        View root = inflater.inflate(R.layout.item_collect_resume, parent, false);
        // Calling with true and a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectResumeBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        // The nine lookups run from anchor_intention_tv to tag_tv. If, say, bg_iv and tag_tv are
        // both missing, bg_iv is reported, because the block exits at the first failure.
        missingId: {
            id = R.id.anchor_intention_tv;
            TextView anchorIntentionTv = ViewBindings.findChildViewById(rootView, id);
            if (anchorIntentionTv == null) {
                break missingId;
            }

            id = R.id.anchor_name_tv;
            TextView anchorNameTv = ViewBindings.findChildViewById(rootView, id);
            if (anchorNameTv == null) {
                break missingId;
            }

            id = R.id.avatar_iv;
            ImageFilterView avatarIv = ViewBindings.findChildViewById(rootView, id);
            if (avatarIv == null) {
                break missingId;
            }

            id = R.id.bg_iv;
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missingId;
            }

            id = R.id.experience_tv;
            TextView experienceTv = ViewBindings.findChildViewById(rootView, id);
            if (experienceTv == null) {
                break missingId;
            }

            id = R.id.gender_iv;
            ImageView genderIv = ViewBindings.findChildViewById(rootView, id);
            if (genderIv == null) {
                break missingId;
            }

            id = R.id.platform_name_tv;
            TextView platformNameTv = ViewBindings.findChildViewById(rootView, id);
            if (platformNameTv == null) {
                break missingId;
            }

            id = R.id.scout_price_tv;
            TextView scoutPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (scoutPriceTv == null) {
                break missingId;
            }

            id = R.id.tag_tv;
            TextView tagTv = ViewBindings.findChildViewById(rootView, id);
            if (tagTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a CardView.
            return new ItemCollectResumeBinding((CardView) rootView, anchorIntentionTv,
                    anchorNameTv, avatarIv, bgIv, experienceTv, genderIv, platformNameTv,
                    scoutPriceTv, tagTv);
        }
        // id keeps the value set just before the failed lookup, so the message names exactly that
        // view, in the form "<package>:id/<name>".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
