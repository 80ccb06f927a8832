/*
 * Holds typed references to the views of the fragment_session layout: a FrameLayout root with a
 * banner, a refreshable list, a second list inside a pop-up panel, and several text views. Callers
 * either inflate the layout with one of the two inflate methods or pass an existing root to bind.
 * Both paths end in bind, which looks up every required child by id and hands them to the private
 * constructor. Since only bind can construct an instance, every public field is non-null for the
 * life of the object.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yj.huojiao.R;
import com.yj.huojiao.view.AdaptiveLinearLayout;
import com.youth.banner.Banner;

public final class FragmentSessionBinding implements ViewBinding {

    @NonNull
    public final AdaptiveLinearLayout llPopContent;

    @NonNull
    public final LinearLayout popWindow;

    @NonNull
    public final RecyclerView rcyListItem;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Banner topBanner;

    @NonNull
    public final TextView tvListCancel;

    @NonNull
    public final TextView tvSessionRecruit;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vStatusBar;

    /**
     * Parameters follow bind's lookup order, not the field names. recyclerView fills rcyListItem
     * (id rcy_list_item) and recyclerView2 fills the recyclerView field (id recycler_view).
     * Swapping the two would still compile but would bind the lists the wrong way round.
     */
    private FragmentSessionBinding(@NonNull FrameLayout frameLayout, @NonNull AdaptiveLinearLayout adaptiveLinearLayout, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull Banner banner, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull View view) {
        this.rootView = frameLayout;
        this.llPopContent = adaptiveLinearLayout;
        this.popWindow = linearLayout;
        this.rcyListItem = recyclerView;
        this.recyclerView = recyclerView2;
        this.refreshLayout = smartRefreshLayout;
        this.topBanner = banner;
        this.tvListCancel = textView;
        this.tvSessionRecruit = textView2;
        this.tvTitle = textView3;
        this.vStatusBar = view;
    }

    @NonNull
    public static FragmentSessionBinding bind(@NonNull View view) {
        // id is reassigned just before each lookup, so the throw at the end reports the first view
        // that is missing. For example, if ll_pop_content and popWindow are found but
        // rcy_list_item is not, id still holds R.id.rcy_list_item and the message names it.
        // Lookups run in alphabetical order of id name and search only the children of view.
        int id = R.id.ll_pop_content;
        // A child with this id but of another class fails the cast with ClassCastException instead
        // of reaching the missing-view throw.
        AdaptiveLinearLayout adaptiveLinearLayout = (AdaptiveLinearLayout) ViewBindings.findChildViewById(view, id);
        if (adaptiveLinearLayout != null) {
            id = R.id.popWindow;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.rcy_list_item;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView2 != null) {
                        id = R.id.refresh_layout;
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                        if (smartRefreshLayout != null) {
                            id = R.id.top_banner;
                            Banner banner = (Banner) ViewBindings.findChildViewById(view, id);
                            if (banner != null) {
                                id = R.id.tv_list_cancel;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = R.id.tv_session_recruit;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        id = R.id.tv_title;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            id = R.id.v_status_bar;
                                            // The status bar view is kept as a plain View, so no
                                            // cast is needed here.
                                            View viewFindViewById = ViewBindings.findChildViewById(view, id);
                                            if (viewFindViewById != null) {
                                                // The root itself is cast only after all ten
                                                // children are found. A root that is not a
                                                // FrameLayout therefore passes every lookup and then
                                                // fails here with ClassCastException.
                                                return new FragmentSessionBinding((FrameLayout) view, adaptiveLinearLayout, linearLayout, recyclerView, recyclerView2, smartRefreshLayout, banner, textView, textView2, textView3, viewFindViewById);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into a
        // readable package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentSessionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root gets no layout params from a container and is returned
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSessionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, and that root is what bind must search. When viewGroup is given, it only
        // supplies layout params at this step.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_session, viewGroup, false);
        // viewGroup must be non-null whenever attachToParent is true, because addView is called on
        // it directly.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
