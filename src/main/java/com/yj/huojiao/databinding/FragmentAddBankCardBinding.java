/*
 * Binds the add bank card form layout, exposing each view as a final field on one holder rooted at
 * a LinearLayout. The views are a bind button, two card views, two edit texts, two image views,
 * two inner linear layouts, a TopToolbar and an account name text. Both inflate overloads inflate
 * the same layout resource and pass the root to bind. bind resolves the eleven children in the
 * order the fields are declared and only then calls the private constructor, so no holder exists
 * with an unresolved field. The first id that cannot be found stops binding with a
 * NullPointerException whose message carries that id's resource name.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;

public final class FragmentAddBankCardBinding implements ViewBinding {
  /**
   * This is the LinearLayout passed to bind, kept private and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBindBankcard;

  @NonNull
  public final CardView cardFrontOfIdCard;

  @NonNull
  public final CardView cardReverseSideOfIdCard;

  @NonNull
  public final EditText editAccountBankcard;

  @NonNull
  public final EditText editAccountPhone;

  @NonNull
  public final ImageView ivFrontOfIdCard;

  @NonNull
  public final ImageView ivReverseSideOfIdCard;

  @NonNull
  public final LinearLayout lineFrontOfIdCard;

  @NonNull
  public final LinearLayout lineReverseSideOfIdCard;

  @NonNull
  public final TopToolbar topToolBar;

  @NonNull
  public final TextView tvAccountName;

  /**
   * Argument order matches the lookups in bind. With twelve parameters of overlapping types,
   * swapping two of the same type, such as the front and reverse image views, would still compile
   * but would bind the wrong views.
   */
  private FragmentAddBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBindBankcard, @NonNull CardView cardFrontOfIdCard,
      @NonNull CardView cardReverseSideOfIdCard, @NonNull EditText editAccountBankcard,
      @NonNull EditText editAccountPhone, @NonNull ImageView ivFrontOfIdCard,
      @NonNull ImageView ivReverseSideOfIdCard, @NonNull LinearLayout lineFrontOfIdCard,
      @NonNull LinearLayout lineReverseSideOfIdCard, @NonNull TopToolbar topToolBar,
      @NonNull TextView tvAccountName) {
    this.rootView = rootView;
    this.btnBindBankcard = btnBindBankcard;
    this.cardFrontOfIdCard = cardFrontOfIdCard;
    this.cardReverseSideOfIdCard = cardReverseSideOfIdCard;
    this.editAccountBankcard = editAccountBankcard;
    this.editAccountPhone = editAccountPhone;
    this.ivFrontOfIdCard = ivFrontOfIdCard;
    this.ivReverseSideOfIdCard = ivReverseSideOfIdCard;
    this.lineFrontOfIdCard = lineFrontOfIdCard;
    this.lineReverseSideOfIdCard = lineReverseSideOfIdCard;
    this.topToolBar = topToolBar;
    this.tvAccountName = tvAccountName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_bank_card, parent, false);
    // Attachment happens here because attachToRoot was false. A true flag with a null parent
    // throws at addView, and a later bind failure leaves the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBankCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    // All eleven lookups follow the same steps: assign id, search below rootView, break on null.
    // Reordering them changes which id is reported when a layout is missing several views.
    missingId: {
      id = R.id.btn_bind_bankcard;
      AppCompatButton btnBindBankcard = ViewBindings.findChildViewById(rootView, id);
      if (btnBindBankcard == null) {
        break missingId;
      }

      id = R.id.card_front_of_id_card;
      CardView cardFrontOfIdCard = ViewBindings.findChildViewById(rootView, id);
      if (cardFrontOfIdCard == null) {
        break missingId;
      }

      id = R.id.card_reverse_side_of_id_card;
      CardView cardReverseSideOfIdCard = ViewBindings.findChildViewById(rootView, id);
      if (cardReverseSideOfIdCard == null) {
        break missingId;
      }

      id = R.id.edit_account_bankcard;
      EditText editAccountBankcard = ViewBindings.findChildViewById(rootView, id);
      if (editAccountBankcard == null) {
        break missingId;
      }

      id = R.id.edit_account_phone;
      EditText editAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (editAccountPhone == null) {
        break missingId;
      }

      id = R.id.iv_front_of_id_card;
      ImageView ivFrontOfIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontOfIdCard == null) {
        break missingId;
      }

      id = R.id.iv_reverse_side_of_id_card;
      ImageView ivReverseSideOfIdCard = ViewBindings.findChildViewById(rootView, id);
      if (ivReverseSideOfIdCard == null) {
        break missingId;
      }

      id = R.id.line_front_of_id_card;
      LinearLayout lineFrontOfIdCard = ViewBindings.findChildViewById(rootView, id);
      if (lineFrontOfIdCard == null) {
        break missingId;
      }

      id = R.id.line_reverse_side_of_id_card;
      LinearLayout lineReverseSideOfIdCard = ViewBindings.findChildViewById(rootView, id);
      if (lineReverseSideOfIdCard == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups returned non-null. The cast then requires the
      // layout root to be a LinearLayout; otherwise a ClassCastException escapes instead of the
      // missing-id error.
      return new FragmentAddBankCardBinding((LinearLayout) rootView, btnBindBankcard,
          cardFrontOfIdCard, cardReverseSideOfIdCard, editAccountBankcard, editAccountPhone,
          ivFrontOfIdCard, ivReverseSideOfIdCard, lineFrontOfIdCard, lineReverseSideOfIdCard,
          topToolBar, tvAccountName);
    }
    // The resource name is looked up only on failure. If card_front_of_id_card is absent, the
    // message ends in :id/card_front_of_id_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
