/*
 * Binds the dialog_switch_host layout, exposing a confirm button, four EditText fields and a
 * RecyclerView as typed final fields on a LinearLayout root. Callers either create the tree
 * through one of the two inflate methods or wrap an already inflated tree with bind. Either way,
 * bind resolves the six ids in declaration order and throws on the first one that is absent, so a
 * partly bound instance never exists.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class DialogSwitchHostBinding implements ViewBinding {
  /**
   * Private so the root is exposed only through getRoot, whose LinearLayout return type narrows
   * the interface's View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final EditText ediAppHost;

  @NonNull
  public final EditText ediAppKey;

  @NonNull
  public final EditText ediBuriedPointHost;

  @NonNull
  public final EditText ediH5Host;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogSwitchHostBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull EditText ediAppHost,
      @NonNull EditText ediAppKey, @NonNull EditText ediBuriedPointHost,
      @NonNull EditText ediH5Host, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ediAppHost = ediAppHost;
    this.ediAppKey = ediAppKey;
    this.ediBuriedPointHost = ediBuriedPointHost;
    this.ediH5Host = ediH5Host;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root then has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so LayoutInflater never attaches and returns the
    // inflated view rather than the parent. Attaching is done by hand on the next lines, which
    // keeps the value passed to bind the layout's own root.
    View root = inflater.inflate(R.layout.dialog_switch_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchHostBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Checks run in this order, so if several ids are missing the exception names the button
      // first.
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edi_app_host;
      EditText ediAppHost = ViewBindings.findChildViewById(rootView, id);
      if (ediAppHost == null) {
        break missingId;
      }

      id = R.id.edi_app_key;
      EditText ediAppKey = ViewBindings.findChildViewById(rootView, id);
      if (ediAppKey == null) {
        break missingId;
      }

      id = R.id.edi_buried_point_host;
      EditText ediBuriedPointHost = ViewBindings.findChildViewById(rootView, id);
      if (ediBuriedPointHost == null) {
        break missingId;
      }

      id = R.id.edi_h5_host;
      EditText ediH5Host = ViewBindings.findChildViewById(rootView, id);
      if (ediH5Host == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogSwitchHostBinding((LinearLayout) rootView, btnConfirm, ediAppHost,
          ediAppKey, ediBuriedPointHost, ediH5Host, recyclerView);
    }
    // Converts the failing int id into its full resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
