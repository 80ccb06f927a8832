/*
 * Binds layout_guild_settled_examine_passed: six required children, five TextViews and one
 * StateButtonView, under a LinearLayout root. inflate builds the tree and passes its root to bind,
 * which looks up each child by id in declaration order. If every lookup succeeds, bind returns one
 * holder with all fields set. Otherwise it stops at the first absent id and throws a
 * NullPointerException whose message carries that id's resource name. The holder's fields are
 * final, so a binding always refers to the views of the one tree it was built from.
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
import com.yj.huojiao.base.view.button.StateButtonView;

public final class LayoutGuildSettledExaminePassedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView chatAnchorCountTv;

    @NonNull
    public final TextView examinePassedInfoTipsTv;

    @NonNull
    public final TextView examinePassedInfoTv;

    @NonNull
    public final StateButtonView issuingRecruitmentOrderBtn;

    @NonNull
    public final TextView releaseRecruitCountTv;

    @NonNull
    public final TextView viewAnchorCountTv;

    private LayoutGuildSettledExaminePassedBinding(@NonNull LinearLayout rootView,
            @NonNull TextView chatAnchorCountTv, @NonNull TextView examinePassedInfoTipsTv,
            @NonNull TextView examinePassedInfoTv,
            @NonNull StateButtonView issuingRecruitmentOrderBtn,
            @NonNull TextView releaseRecruitCountTv, @NonNull TextView viewAnchorCountTv) {
        this.rootView = rootView;
        this.chatAnchorCountTv = chatAnchorCountTv;
        this.examinePassedInfoTipsTv = examinePassedInfoTipsTv;
        this.examinePassedInfoTv = examinePassedInfoTv;
        this.issuingRecruitmentOrderBtn = issuingRecruitmentOrderBtn;
        this.releaseRecruitCountTv = releaseRecruitCountTv;
        this.viewAnchorCountTv = viewAnchorCountTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuildSettledExaminePassedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuildSettledExaminePassedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; a true attachToParent then adds
        // the root through addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_guild_settled_examine_passed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuildSettledExaminePassedBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the id of the failing lookup is still known after the
        // break.
        int id;
        // Six checks run in a fixed order; with examine_passed_info_tv and view_anchor_count_tv
        // both missing, the third check breaks first and examine_passed_info_tv is named.
        missingId: {
            id = R.id.chat_anchor_count_tv;
            TextView chatAnchorCountTv = ViewBindings.findChildViewById(rootView, id);
            if (chatAnchorCountTv == null) {
                break missingId;
            }

            id = R.id.examine_passed_info_tips_tv;
            TextView examinePassedInfoTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (examinePassedInfoTipsTv == null) {
                break missingId;
            }

            id = R.id.examine_passed_info_tv;
            TextView examinePassedInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (examinePassedInfoTv == null) {
                break missingId;
            }

            id = R.id.issuing_recruitment_order_btn;
            StateButtonView issuingRecruitmentOrderBtn = ViewBindings.findChildViewById(rootView, id);
            if (issuingRecruitmentOrderBtn == null) {
                break missingId;
            }

            id = R.id.release_recruit_count_tv;
            TextView releaseRecruitCountTv = ViewBindings.findChildViewById(rootView, id);
            if (releaseRecruitCountTv == null) {
                break missingId;
            }

            id = R.id.view_anchor_count_tv;
            TextView viewAnchorCountTv = ViewBindings.findChildViewById(rootView, id);
            if (viewAnchorCountTv == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null views; the root must be a
            // LinearLayout for the cast.
            return new LayoutGuildSettledExaminePassedBinding((LinearLayout) rootView,
                    chatAnchorCountTv, examinePassedInfoTipsTv, examinePassedInfoTv,
                    issuingRecruitmentOrderBtn, releaseRecruitCountTv, viewAnchorCountTv);
        }
        // Only reached by a break out of the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
