/*
 * Binds the bottom_dialog_employee_management layout: a LinearLayout with cancel, modify position,
 * remove employee and transfer admin texts plus two dividers. inflate builds the tree and calls
 * bind. bind resolves the six children one by one and stops at the first missing id, putting its
 * resource name in a NullPointerException.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class BottomDialogEmployeeManagementBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cancelTv;

  public final TextView modifyPositionTv;

  /**
   * Kept as a plain View, like transferAdminDivider. Each divider is looked up just before its
   * matching text row.
   */
  public final View removeEmployeeDivider;

  public final TextView removeEmployeeTv;

  public final View transferAdminDivider;

  public final TextView transferAdminTv;

  private BottomDialogEmployeeManagementBinding(LinearLayout rootView, TextView cancelTv,
      TextView modifyPositionTv, View removeEmployeeDivider, TextView removeEmployeeTv,
      View transferAdminDivider, TextView transferAdminTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.modifyPositionTv = modifyPositionTv;
    this.removeEmployeeDivider = removeEmployeeDivider;
    this.removeEmployeeTv = removeEmployeeTv;
    this.transferAdminDivider = transferAdminDivider;
    this.transferAdminTv = transferAdminTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomDialogEmployeeManagementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params here; addView attaches the view afterwards, which needs a
   * non-null parent.
   */
  public static BottomDialogEmployeeManagementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_employee_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomDialogEmployeeManagementBinding bind(View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups run in field order. For a layout missing both dividers, the break happens at
    // remove_employee_divider, so transfer_admin_divider is never looked up and never reported.
    missingId: {
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id = R.id.cancel_tv);
      if (cancelTv == null) {
        break missingId;
      }

      TextView modifyPositionTv = ViewBindings.findChildViewById(rootView, id = R.id.modify_position_tv);
      if (modifyPositionTv == null) {
        break missingId;
      }

      // The divider's type is View, so any view found under this id satisfies the lookup.
      View removeEmployeeDivider = ViewBindings.findChildViewById(rootView, id = R.id.remove_employee_divider);
      if (removeEmployeeDivider == null) {
        break missingId;
      }

      TextView removeEmployeeTv = ViewBindings.findChildViewById(rootView, id = R.id.remove_employee_tv);
      if (removeEmployeeTv == null) {
        break missingId;
      }

      View transferAdminDivider = ViewBindings.findChildViewById(rootView, id = R.id.transfer_admin_divider);
      if (transferAdminDivider == null) {
        break missingId;
      }

      TextView transferAdminTv = ViewBindings.findChildViewById(rootView, id = R.id.transfer_admin_tv);
      if (transferAdminTv == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null views. This is also the only place the
      // root is cast to LinearLayout.
      return new BottomDialogEmployeeManagementBinding((LinearLayout) rootView, cancelTv,
          modifyPositionTv, removeEmployeeDivider, removeEmployeeTv, transferAdminDivider,
          transferAdminTv);
    }
    // getResourceName resolves the id in package:type/entry form, for example
    // "com.yj.huojiao:id/cancel_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
