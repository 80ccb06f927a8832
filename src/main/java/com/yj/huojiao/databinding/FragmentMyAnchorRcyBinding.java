/*
 * Binds the fragment_my_anchor_rcy layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up six required child views by id and wraps them,
 * with the root, in a holder whose fields never change. Fresh inflation and binding an existing
 * root end in the same lookups, so a layout without any of those ids fails the same way on either
 * path.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yj.huojiao.R;
import com.yj.huojiao.view.SlideRecyclerView;
import com.yj.huojiao.view.StateViewLayout;

public final class FragmentMyAnchorRcyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddCv;

  @NonNull
  public final AppCompatButton btnAddInvite;

  @NonNull
  public final StateViewLayout layoutStateView;

  @NonNull
  public final SlideRecyclerView rcyMyAnchor;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvReviewTips;

  private FragmentMyAnchorRcyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddCv, @NonNull AppCompatButton btnAddInvite,
      @NonNull StateViewLayout layoutStateView, @NonNull SlideRecyclerView rcyMyAnchor,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvReviewTips) {
    this.rootView = rootView;
    this.btnAddCv = btnAddCv;
    this.btnAddInvite = btnAddInvite;
    this.layoutStateView = layoutStateView;
    this.rcyMyAnchor = rcyMyAnchor;
    this.smartRefresh = smartRefresh;
    this.tvReviewTips = tvReviewTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAnchorRcyBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root gets no layout params from a container until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAnchorRcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so here the parent only
    // supplies layout params. The addView below does the attaching, which means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_anchor_rcy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAnchorRcyBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found. For
    // example, if btn_add_cv is found but btn_add_invite is not, the exception names
    // btn_add_invite.
    int id;
    missingId: {
      id = R.id.btn_add_cv;
      AppCompatButton btnAddCv = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCv == null) {
        break missingId;
      }

      id = R.id.btn_add_invite;
      AppCompatButton btnAddInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnAddInvite == null) {
        break missingId;
      }

      id = R.id.layout_state_view;
      StateViewLayout layoutStateView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateView == null) {
        break missingId;
      }

      id = R.id.rcy_my_anchor;
      SlideRecyclerView rcyMyAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rcyMyAnchor == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_review_tips;
      TextView tvReviewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTips == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentMyAnchorRcyBinding((LinearLayout) rootView, btnAddCv, btnAddInvite,
          layoutStateView, rcyMyAnchor, smartRefresh, tvReviewTips);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
