/*
 * Holds typed references to the dialog_input layout: a CardView root with two StateButtonViews, an
 * EditText and a title TextView. Callers inflate through either overload or bind a root they
 * already have. bind finds each child by id and builds the holder only when all four exist.
 * Otherwise it throws with the first missing id's name.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;

/**
 * ViewBinding
 */
public final class DialogInputBinding implements ViewBinding {
  /**
   * The CardView passed to bind, handed out by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final StateButtonView cancelSbv;

  @NonNull
  public final StateButtonView confirmSbv;

  /**
   * The text field found under the root. Reading or clearing its content is left to the code that
   * shows the dialog.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView titleTv;

  private DialogInputBinding(@NonNull CardView rootView, @NonNull StateButtonView cancelSbv,
      @NonNull StateButtonView confirmSbv, @NonNull EditText editText, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelSbv = cancelSbv;
    this.confirmSbv = confirmSbv;
    this.editText = editText;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, giving a detached view with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes root the CardView itself. Attachment is done by hand, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go cancel_sbv, confirm_sbv, edit_text, title_tv. The first null ends the block with
    // id still set to that view's id, so only one missing view is ever reported.
    missingId: {
      id = R.id.cancel_sbv;
      StateButtonView cancelSbv = ViewBindings.findChildViewById(rootView, id);
      if (cancelSbv == null) {
        break missingId;
      }

      id = R.id.confirm_sbv;
      StateButtonView confirmSbv = ViewBindings.findChildViewById(rootView, id);
      if (confirmSbv == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. The cast throws ClassCastException if the root
      // is not a CardView.
      return new DialogInputBinding((CardView) rootView, cancelSbv, confirmSbv, editText, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
