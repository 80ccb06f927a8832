/*
 * Binds the activity_real_person_auth layout. bind collects a button, two EditTexts, an ImageView,
 * two TextViews and a TopToolbar from beneath a ConstraintLayout root. The inflate overloads build
 * the tree from the layout resource and delegate to bind. bind resolves the seven IDs in a fixed
 * order and either returns a binding with every field non-null or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;

public final class ActivityRealPersonAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAuthNow;

  @NonNull
  public final EditText editInputIdNumber;

  @NonNull
  public final EditText editInputName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TopToolbar topToolBar;

  @NonNull
  public final TextView tvSwitchId;

  /**
   * Private and called only from bind once all seven views are found.
   */
  private ActivityRealPersonAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAuthNow, @NonNull EditText editInputIdNumber,
      @NonNull EditText editInputName, @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull TopToolbar topToolBar, @NonNull TextView tvSwitchId) {
    this.rootView = rootView;
    this.btnAuthNow = btnAuthNow;
    this.editInputIdNumber = editInputIdNumber;
    this.editInputName = editInputName;
    this.imageView = imageView;
    this.textView = textView;
    this.topToolBar = topToolBar;
    this.tvSwitchId = tvSwitchId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the view passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_real_person_auth, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealPersonAuthBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Example: if only tv_switch_id is absent, the six earlier lookups succeed, id becomes
    // R.id.tv_switch_id, and the exception names it.
    missingId: {
      id = R.id.btn_auth_now;
      // The view found here must be an AppCompatButton or a subclass of it; otherwise the
      // assignment throws ClassCastException rather than reporting a missing ID.
      AppCompatButton btnAuthNow = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthNow == null) {
        break missingId;
      }

      id = R.id.edit_input_id_number;
      EditText editInputIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (editInputIdNumber == null) {
        break missingId;
      }

      id = R.id.edit_input_name;
      EditText editInputName = ViewBindings.findChildViewById(rootView, id);
      if (editInputName == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      id = R.id.tv_switch_id;
      TextView tvSwitchId = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchId == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found, so a wrong
      // root type fails last.
      return new ActivityRealPersonAuthBinding((ConstraintLayout) rootView, btnAuthNow,
          editInputIdNumber, editInputName, imageView, textView, topToolBar, tvSwitchId);
    }
    // Converts the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
