/*
 * Gives typed access to the six required child views of the layout_guild_main_top layout, whose
 * root is a LinearLayout. Callers either inflate the layout through inflate, which passes the new
 * root on to bind, or call bind on a root they already have. bind finds each child by id in a
 * fixed order. It either returns a holder whose fields are all set or throws, naming the first id
 * it could not find.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;

public final class LayoutGuildMainTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StateButtonView changeCoverBtn;

    @NonNull
    public final StateButtonView editInfoBtn;

    @NonNull
    public final ImageView guildIconIv;

    @NonNull
    public final TextView guildNameTv;

    @NonNull
    public final StateButtonView scaleTypeTag;

    @NonNull
    public final ImageView verifyImg;

    private LayoutGuildMainTopBinding(@NonNull LinearLayout rootView, @NonNull StateButtonView changeCoverBtn,
            @NonNull StateButtonView editInfoBtn, @NonNull ImageView guildIconIv,
            @NonNull TextView guildNameTv, @NonNull StateButtonView scaleTypeTag,
            @NonNull ImageView verifyImg) {
        this.rootView = rootView;
        this.changeCoverBtn = changeCoverBtn;
        this.editInfoBtn = editInfoBtn;
        this.guildIconIv = guildIconIv;
        this.guildNameTv = guildNameTv;
        this.scaleTypeTag = scaleTypeTag;
        this.verifyImg = verifyImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuildMainTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuildMainTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply layout params for the root, and attaching is left to
        // the addView below. Passing true here would make inflate return the parent rather than
        // the layout's own root, which bind needs.
        View root = inflater.inflate(R.layout.layout_guild_main_top, parent, false);
        // A true attachToParent needs a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuildMainTopBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below, so only a run
        // that finds all six views reaches the return. Lookups follow field order, so if both
        // guild_icon_iv and verify_img are absent, id still holds guild_icon_iv at the break and
        // that is the name reported.
        missingId: {
            id = R.id.change_cover_btn;
            StateButtonView changeCoverBtn = ViewBindings.findChildViewById(rootView, id);
            if (changeCoverBtn == null) {
                break missingId;
            }

            id = R.id.edit_info_btn;
            StateButtonView editInfoBtn = ViewBindings.findChildViewById(rootView, id);
            if (editInfoBtn == null) {
                break missingId;
            }

            id = R.id.guild_icon_iv;
            ImageView guildIconIv = ViewBindings.findChildViewById(rootView, id);
            if (guildIconIv == null) {
                break missingId;
            }

            id = R.id.guild_name_tv;
            TextView guildNameTv = ViewBindings.findChildViewById(rootView, id);
            if (guildNameTv == null) {
                break missingId;
            }

            id = R.id.scale_type_tag;
            StateButtonView scaleTypeTag = ViewBindings.findChildViewById(rootView, id);
            if (scaleTypeTag == null) {
                break missingId;
            }

            id = R.id.verify_img;
            ImageView verifyImg = ViewBindings.findChildViewById(rootView, id);
            if (verifyImg == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new LayoutGuildMainTopBinding((LinearLayout) rootView, changeCoverBtn, editInfoBtn,
                    guildIconIv, guildNameTv, scaleTypeTag, verifyImg);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message reads like "Missing required view with ID: <package>:id/edit_info_btn".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
