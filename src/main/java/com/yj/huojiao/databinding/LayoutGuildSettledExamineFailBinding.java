/*
 * Binds layout_guild_settled_examine_fail, a LinearLayout root with a required TextView and a
 * required StateButtonView. Both inflate overloads end in bind, which finds the two children by
 * id, examine_fail_info_tv first. bind returns them with the root or throws a NullPointerException
 * naming the first missing one.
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

public final class LayoutGuildSettledExamineFailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView examineFailInfoTv;

    @NonNull
    public final StateButtonView modifyInformationBtn;

    /**
     * Private; bind calls it only once both children are known to be non-null.
     */
    private LayoutGuildSettledExamineFailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView examineFailInfoTv, @NonNull StateButtonView modifyInformationBtn) {
        this.rootView = rootView;
        this.examineFailInfoTv = examineFailInfoTv;
        this.modifyInformationBtn = modifyInformationBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGuildSettledExamineFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGuildSettledExamineFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root rather than the parent,
        // which bind needs; attaching happens afterwards by hand.
        View root = inflater.inflate(R.layout.layout_guild_settled_examine_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGuildSettledExamineFailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.examine_fail_info_tv;
            TextView examineFailInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (examineFailInfoTv == null) {
                break missingId;
            }

            // Checked second, so a layout missing both views reports examine_fail_info_tv instead
            // of this id.
            id = R.id.modify_information_btn;
            StateButtonView modifyInformationBtn = ViewBindings.findChildViewById(rootView, id);
            if (modifyInformationBtn == null) {
                break missingId;
            }

            return new LayoutGuildSettledExamineFailBinding((LinearLayout) rootView, examineFailInfoTv,
                    modifyInformationBtn);
        }
        // Turns the int id left over from the break into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
