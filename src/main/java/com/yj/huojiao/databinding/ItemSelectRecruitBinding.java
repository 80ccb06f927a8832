/*
 * Binds the item_select_recruit layout, a ConstraintLayout holding a StateButtonView and two
 * TextViews, into a holder with one final field per view. Callers get the holder from either
 * inflate overload, or from bind on an existing root. bind finds the three children in a fixed
 * order and throws a NullPointerException naming the first id that is absent.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;

public final class ItemSelectRecruitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById's result is assigned to this type in bind, so a view of a different class
   * under btn_select fails there with a ClassCastException.
   */
  @NonNull
  public final StateButtonView btnSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSalary;

  private ItemSelectRecruitBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateButtonView btnSelect, @NonNull TextView tvName, @NonNull TextView tvSalary) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.tvName = tvName;
    this.tvSalary = tvSalary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that LayoutInflater returns the layout root itself, which bind
    // needs; the optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_select_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRecruitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_select;
      StateButtonView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      // The root cast happens only after the three lookups, so a missing child is reported before
      // a wrong root type would be.
      return new ItemSelectRecruitBinding((ConstraintLayout) rootView, btnSelect, tvName, tvSalary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
