/*
 * Binds the item_my_recruit_closed layout to typed fields: a FrameLayout root and four TextViews
 * found by id. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each child in a fixed order and constructs an instance only when all four are present, otherwise
 * it throws. The fields are final and set once by the private constructor, so callers fill the
 * item by writing through them.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemMyRecruitClosedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cityTag;

  @NonNull
  public final TextView positionNameTv;

  @NonNull
  public final TextView salaryTag;

  @NonNull
  public final TextView workingMonthTag;

  private ItemMyRecruitClosedBinding(@NonNull FrameLayout rootView, @NonNull TextView cityTag,
      @NonNull TextView positionNameTv, @NonNull TextView salaryTag,
      @NonNull TextView workingMonthTag) {
    this.rootView = rootView;
    this.cityTag = cityTag;
    this.positionNameTv = positionNameTv;
    this.salaryTag = salaryTag;
    this.workingMonthTag = workingMonthTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRecruitClosedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRecruitClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching would make inflate return the parent
    // instead of this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_my_recruit_closed, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, despite the
    // Nullable mark.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRecruitClosedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is named in the exception below.
    int id;
    missingId: {
      id = R.id.city_tag;
      TextView cityTag = ViewBindings.findChildViewById(rootView, id);
      if (cityTag == null) {
        break missingId;
      }

      id = R.id.position_name_tv;
      TextView positionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (positionNameTv == null) {
        break missingId;
      }

      id = R.id.salary_tag;
      TextView salaryTag = ViewBindings.findChildViewById(rootView, id);
      if (salaryTag == null) {
        break missingId;
      }

      id = R.id.working_month_tag;
      TextView workingMonthTag = ViewBindings.findChildViewById(rootView, id);
      if (workingMonthTag == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemMyRecruitClosedBinding((FrameLayout) rootView, cityTag, positionNameTv,
          salaryTag, workingMonthTag);
    }
    // id still holds the lookup that failed. For example, if salary_tag is absent, the message
    // names that resource and working_month_tag is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
