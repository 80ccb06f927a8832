/*
 * Binds the views of the layout_identity_authentication_conditions layout to typed fields. inflate
 * builds the view tree from that layout, and bind looks up btn_status and tv_content under the
 * root, failing fast if either is absent. The root CardView is held twice, as the private field
 * returned by getRoot and as the public rootView field, and both are set from the same object.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;

public final class LayoutIdentityAuthenticationConditionsBinding implements ViewBinding {
  private final CardView rootView_;

  public final TextView btnStatus;

  public final CardView rootView;

  public final TextView tvContent;

  private LayoutIdentityAuthenticationConditionsBinding(CardView rootView, TextView btnStatus,
      CardView rootView2, TextView tvContent) {
    this.rootView_ = rootView;
    this.btnStatus = btnStatus;
    this.rootView = rootView2;
    this.tvContent = tvContent;
  }

  @Override
  public CardView getRoot() {
    return rootView_;
  }

  public static LayoutIdentityAuthenticationConditionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutIdentityAuthenticationConditionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching
    // happens below through addView only when attachToParent is true; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_identity_authentication_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutIdentityAuthenticationConditionsBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the first missing ID for
    // the error message below. For example, if btn_status is found but tv_content is not, the
    // message names tv_content.
    missingId: {
      id = R.id.btn_status;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      // The cast runs after the btn_status check, so a root that is not a CardView but has
      // btn_status throws ClassCastException before tv_content is looked up.
      CardView rootView2 = (CardView) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutIdentityAuthenticationConditionsBinding((CardView) rootView, btnStatus,
          rootView2, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
