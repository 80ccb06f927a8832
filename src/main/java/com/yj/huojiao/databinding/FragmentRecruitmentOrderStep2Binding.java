/*
 * Gives typed access to the seven required child views of the fragment_recruitment_order_step_2
 * layout and to its LinearLayout root. Both inflate overloads end in bind, which looks up every
 * child by id in a fixed order. It either returns a binding with all fields set or throws, naming
 * the first id it could not find. Beyond these final view references the object keeps no state, so
 * it only fits the view tree it was built from.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;

public final class FragmentRecruitmentOrderStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView experienceRequirementTv;

  @NonNull
  public final RecyclerView livePlatformRv;

  @NonNull
  public final TextView livePlatformTv;

  @NonNull
  public final RecyclerView positionKeywordsRv;

  @NonNull
  public final TextView positionKeywordsTv;

  @NonNull
  public final StateButtonView publishBtn;

  @NonNull
  public final TextView salaryRangeTv;

  private FragmentRecruitmentOrderStep2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView experienceRequirementTv, @NonNull RecyclerView livePlatformRv,
      @NonNull TextView livePlatformTv, @NonNull RecyclerView positionKeywordsRv,
      @NonNull TextView positionKeywordsTv, @NonNull StateButtonView publishBtn,
      @NonNull TextView salaryRangeTv) {
    this.rootView = rootView;
    this.experienceRequirementTv = experienceRequirementTv;
    this.livePlatformRv = livePlatformRv;
    this.livePlatformTv = livePlatformTv;
    this.positionKeywordsRv = positionKeywordsRv;
    this.positionKeywordsTv = positionKeywordsTv;
    this.publishBtn = publishBtn;
    this.salaryRangeTv = salaryRangeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecruitmentOrderStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the view detached, and the root's layout parameters are then
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecruitmentOrderStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root, which
    // bind must receive, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_recruitment_order_step_2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecruitmentOrderStep2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the failing id. With
      // experience_requirement_tv present but live_platform_rv absent, the block stops at the
      // second check and the exception names live_platform_rv.
      id = R.id.experience_requirement_tv;
      TextView experienceRequirementTv = ViewBindings.findChildViewById(rootView, id);
      if (experienceRequirementTv == null) {
        break missingId;
      }

      id = R.id.live_platform_rv;
      RecyclerView livePlatformRv = ViewBindings.findChildViewById(rootView, id);
      if (livePlatformRv == null) {
        break missingId;
      }

      id = R.id.live_platform_tv;
      TextView livePlatformTv = ViewBindings.findChildViewById(rootView, id);
      if (livePlatformTv == null) {
        break missingId;
      }

      id = R.id.position_keywords_rv;
      RecyclerView positionKeywordsRv = ViewBindings.findChildViewById(rootView, id);
      if (positionKeywordsRv == null) {
        break missingId;
      }

      id = R.id.position_keywords_tv;
      TextView positionKeywordsTv = ViewBindings.findChildViewById(rootView, id);
      if (positionKeywordsTv == null) {
        break missingId;
      }

      id = R.id.publish_btn;
      StateButtonView publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.salary_range_tv;
      TextView salaryRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (salaryRangeTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast expects the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentRecruitmentOrderStep2Binding((LinearLayout) rootView,
          experienceRequirementTv, livePlatformRv, livePlatformTv, positionKeywordsRv,
          positionKeywordsTv, publishBtn, salaryRangeTv);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
