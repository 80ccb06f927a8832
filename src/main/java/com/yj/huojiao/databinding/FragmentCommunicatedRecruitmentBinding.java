/*
 * Binds the fragment_communicated_recruitment layout, rooted in a StateViewLayout that contains a
 * SmartRefreshLayout and a RecyclerView. inflate creates the tree unattached, optionally adds it
 * to the parent, and hands the root to bind. bind finds both children by id, rcy_comm_recruitment
 * first and then smart_comm_recruitment, and returns a binding only when both are present. The
 * first missing one is reported through a NullPointerException with its resource name.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yj.huojiao.R;
import com.yj.huojiao.view.StateViewLayout;

public final class FragmentCommunicatedRecruitmentBinding implements ViewBinding {
  /**
   * getRoot returns this view typed as StateViewLayout, so callers get its own methods without a
   * cast.
   */
  @NonNull
  private final StateViewLayout rootView;

  @NonNull
  public final RecyclerView rcyCommRecruitment;

  @NonNull
  public final SmartRefreshLayout smartCommRecruitment;

  private FragmentCommunicatedRecruitmentBinding(@NonNull StateViewLayout rootView,
      @NonNull RecyclerView rcyCommRecruitment,
      @NonNull SmartRefreshLayout smartCommRecruitment) {
    this.rootView = rootView;
    this.rcyCommRecruitment = rcyCommRecruitment;
    this.smartCommRecruitment = smartCommRecruitment;
  }

  @Override
  @NonNull
  public StateViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunicatedRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicatedRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToParent false at inflate time makes the inflater return the StateViewLayout
    // itself, which bind casts; the parent would not pass that cast.
    View root = inflater.inflate(R.layout.fragment_communicated_recruitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunicatedRecruitmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.rcy_comm_recruitment;
      RecyclerView rcyCommRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (rcyCommRecruitment == null) {
        break missingId;
      }

      id = R.id.smart_comm_recruitment;
      SmartRefreshLayout smartCommRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (smartCommRecruitment == null) {
        break missingId;
      }

      // Both children were found. The root cast throws ClassCastException if bind is given a view
      // that is not a StateViewLayout.
      return new FragmentCommunicatedRecruitmentBinding((StateViewLayout) rootView,
          rcyCommRecruitment, smartCommRecruitment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
