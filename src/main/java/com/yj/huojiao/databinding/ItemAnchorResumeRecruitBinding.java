/*
 * Holds the views of the item_anchor_resume_recruit layout: a ConstraintLayout root with two
 * TextViews, positionNameTv and salaryTv, and a CardView, sessionCv. The inflate overloads inflate
 * the layout and give the root to bind. bind finds the three children by ID in a fixed order. It
 * throws with the resource name of the first one missing. Otherwise it returns the holder with
 * every field set.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class ItemAnchorResumeRecruitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView positionNameTv;

  @NonNull
  public final TextView salaryTv;

  @NonNull
  public final CardView sessionCv;

  private ItemAnchorResumeRecruitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView positionNameTv, @NonNull TextView salaryTv, @NonNull CardView sessionCv) {
    this.rootView = rootView;
    this.positionNameTv = positionNameTv;
    this.salaryTv = salaryTv;
    this.sessionCv = sessionCv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorResumeRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorResumeRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, addView needs a
    // non-null parent, and the binding still returns the item root, not the parent.
    View root = inflater.inflate(R.layout.item_anchor_resume_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorResumeRecruitBinding bind(@NonNull View rootView) {
    // A missing view records its ID and breaks out to the error below.
    int id;
    missingId: {
      // The order of the checks is position_name_tv, then salary_tv, then session_cv. If the
      // layout lacks both text views, the error names position_name_tv.
      TextView positionNameTv = ViewBindings.findChildViewById(rootView, R.id.position_name_tv);
      if (positionNameTv == null) {
        id = R.id.position_name_tv;
        break missingId;
      }

      TextView salaryTv = ViewBindings.findChildViewById(rootView, R.id.salary_tv);
      if (salaryTv == null) {
        id = R.id.salary_tv;
        break missingId;
      }

      // The view with this ID must be a CardView; a view of another type would fail at this
      // assignment rather than producing the missing-view error.
      CardView sessionCv = ViewBindings.findChildViewById(rootView, R.id.session_cv);
      if (sessionCv == null) {
        id = R.id.session_cv;
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast to succeed.
      return new ItemAnchorResumeRecruitBinding((ConstraintLayout) rootView, positionNameTv,
          salaryTv, sessionCv);
    }
    // Resolving the resource name turns a bare integer ID into a name a developer can recognise in
    // the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
