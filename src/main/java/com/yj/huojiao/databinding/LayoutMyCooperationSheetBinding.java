/*
 * Binds the layout_my_cooperation_sheet layout: a LinearLayout root with a FrameLayout of ID
 * my_cooperation_sheet_title_ly and a RecyclerView of ID recycler_my_cooperation_sheet. inflate
 * creates the tree, optionally attaches it, and passes the root to bind. bind resolves both
 * children before building the binding, whose fields are all final.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class LayoutMyCooperationSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout myCooperationSheetTitleLy;

  public final RecyclerView recyclerMyCooperationSheet;

  private LayoutMyCooperationSheetBinding(LinearLayout rootView,
      FrameLayout myCooperationSheetTitleLy, RecyclerView recyclerMyCooperationSheet) {
    this.rootView = rootView;
    this.myCooperationSheetTitleLy = myCooperationSheetTitleLy;
    this.recyclerMyCooperationSheet = recyclerMyCooperationSheet;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutMyCooperationSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMyCooperationSheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params; the addView below
    // does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my_cooperation_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMyCooperationSheetBinding bind(View rootView) {
    int id;
    // Lookups run the title frame first, then the recycler. The first null breaks out with id
    // still set to the ID just searched, and that ID names the exception.
    missingId: {
      id = R.id.my_cooperation_sheet_title_ly;
      FrameLayout myCooperationSheetTitleLy = ViewBindings.findChildViewById(rootView, id);
      if (myCooperationSheetTitleLy == null) {
        break missingId;
      }

      id = R.id.recycler_my_cooperation_sheet;
      RecyclerView recyclerMyCooperationSheet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyCooperationSheet == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both children are found, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new LayoutMyCooperationSheetBinding((LinearLayout) rootView,
          myCooperationSheetTitleLy, recyclerMyCooperationSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
