/*
 * Wraps the nickname form laid out in fragment_anchor_nickname: a confirm button, a nickname
 * input, a record text and a bottom line, all under a LinearLayout root. Both inflate overloads
 * build the views and pass the root to bind. bind looks up each view by id and either builds the
 * instance or throws, naming the first id it could not find. Only bind calls the private
 * constructor, so every public field is non-null once an instance exists.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class FragmentAnchorNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final EditText editInputNickname;

  @NonNull
  public final TextView tvNumberRecord;

  @NonNull
  public final View viewBottomLine;

  private FragmentAnchorNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull EditText editInputNickname,
      @NonNull TextView tvNumberRecord, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editInputNickname = editInputNickname;
    this.tvNumberRecord = tvNumberRecord;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching waits, so the root's layout parameters are made
    // for that parent. A true attachToParent needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_anchor_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. The
      // checks run in field order: if btn_confirm and tv_number_record are both absent, only
      // btn_confirm is reported.
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_input_nickname;
      EditText editInputNickname = ViewBindings.findChildViewById(rootView, id);
      if (editInputNickname == null) {
        break missingId;
      }

      id = R.id.tv_number_record;
      TextView tvNumberRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberRecord == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentAnchorNicknameBinding((LinearLayout) rootView, btnConfirm, editInputNickname,
          tvNumberRecord, viewBottomLine);
    }
    // getResourceName turns the int id into a name such as package:id/btn_confirm for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
