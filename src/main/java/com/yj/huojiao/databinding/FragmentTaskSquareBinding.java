/*
 * Exposes typed references to the views of the fragment_task_square layout: a background view, a
 * refresh container, a list and a status-bar spacer, under a FrameLayout root. Both inflate
 * methods pass the root to bind. bind resolves four children in a fixed order and builds the
 * binding only when all exist. A missing child ends in an exception naming its id.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yj.huojiao.R;

public final class FragmentTaskSquareBinding implements ViewBinding {

    @NonNull
    public final View bgView;

    @NonNull
    public final RecyclerView rcyTaskSquare;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View vStatusBar;

    /**
     * The two plain View arguments are bg_view first and v_status_bar last. Their order must match
     * bind, since swapping them compiles without error.
     */
    private FragmentTaskSquareBinding(@NonNull FrameLayout frameLayout, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View view2) {
        this.rootView = frameLayout;
        this.bgView = view;
        this.rcyTaskSquare = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.vStatusBar = view2;
    }

    @NonNull
    public static FragmentTaskSquareBinding bind(@NonNull View view) {
        // Declared up front because its lookup happens inside the condition below.
        View viewFindViewById;
        int id = R.id.bg_view;
        // bg_view is kept as a plain View, so no cast is applied and any view class is accepted.
        View viewFindViewById2 = ViewBindings.findChildViewById(view, id);
        if (viewFindViewById2 != null) {
            id = R.id.rcy_task_square;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.refresh_layout;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                // The status-bar lookup is folded into the condition. id is assigned
                // R.id.v_status_bar inside the call, before the search, so a missing status bar is
                // still the id named by the throw. When refreshLayout is null, the && stops
                // evaluation early and id keeps R.id.refresh_layout.
                if (smartRefreshLayout != null && (viewFindViewById = ViewBindings.findChildViewById(view, (id = R.id.v_status_bar))) != null) {
                    // The FrameLayout cast on the root runs only once all four children were
                    // found.
                    return new FragmentTaskSquareBinding((FrameLayout) view, viewFindViewById2, recyclerView, smartRefreshLayout, viewFindViewById);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentTaskSquareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root is returned detached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTaskSquareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout root rather than the parent.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_task_square, viewGroup, false);
        // viewGroup must be non-null if attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
