/*
 * Binds fragment_recruitment_order_step_1, a LinearLayout root holding six TextViews, an EditText
 * and a StateButtonView. Both inflate overloads end in bind. bind resolves the eight ids in a
 * fixed order and returns a holder of final fields, or throws naming the first id it cannot find.
 * The holder stores only view references and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;

public final class FragmentRecruitmentOrderStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anchorTypeTagTv;

  @NonNull
  public final TextView anchorTypeTv;

  @NonNull
  public final TextView jobDescriptionTv;

  @NonNull
  public final TextView liveLocationTv;

  @NonNull
  public final StateButtonView nextBtn;

  @NonNull
  public final EditText positionEdt;

  @NonNull
  public final TextView signupTypeTagTv;

  @NonNull
  public final TextView signupTypeTv;

  private FragmentRecruitmentOrderStep1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView anchorTypeTagTv, @NonNull TextView anchorTypeTv,
      @NonNull TextView jobDescriptionTv, @NonNull TextView liveLocationTv,
      @NonNull StateButtonView nextBtn, @NonNull EditText positionEdt,
      @NonNull TextView signupTypeTagTv, @NonNull TextView signupTypeTv) {
    this.rootView = rootView;
    this.anchorTypeTagTv = anchorTypeTagTv;
    this.anchorTypeTv = anchorTypeTv;
    this.jobDescriptionTv = jobDescriptionTv;
    this.liveLocationTv = liveLocationTv;
    this.nextBtn = nextBtn;
    this.positionEdt = positionEdt;
    this.signupTypeTagTv = signupTypeTagTv;
    this.signupTypeTv = signupTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecruitmentOrderStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecruitmentOrderStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here regardless of the flag. A true attachToParent is honoured by the
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recruitment_order_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecruitmentOrderStep1Binding bind(@NonNull View rootView) {
    // Written before each lookup, so when a break leaves the block this names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.anchor_type_tag_tv;
      TextView anchorTypeTagTv = ViewBindings.findChildViewById(rootView, id);
      if (anchorTypeTagTv == null) {
        break missingId;
      }

      id = R.id.anchor_type_tv;
      TextView anchorTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (anchorTypeTv == null) {
        break missingId;
      }

      id = R.id.job_description_tv;
      TextView jobDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (jobDescriptionTv == null) {
        break missingId;
      }

      id = R.id.live_location_tv;
      TextView liveLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationTv == null) {
        break missingId;
      }

      id = R.id.next_btn;
      // StateButtonView is a project class; a view with next_btn of another class throws
      // ClassCastException at this assignment instead of breaking out.
      StateButtonView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.position_edt;
      // Declared as EditText, so a plain TextView under this id also fails the cast at the
      // assignment.
      EditText positionEdt = ViewBindings.findChildViewById(rootView, id);
      if (positionEdt == null) {
        break missingId;
      }

      id = R.id.signup_type_tag_tv;
      TextView signupTypeTagTv = ViewBindings.findChildViewById(rootView, id);
      if (signupTypeTagTv == null) {
        break missingId;
      }

      id = R.id.signup_type_tv;
      TextView signupTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (signupTypeTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new FragmentRecruitmentOrderStep1Binding((LinearLayout) rootView, anchorTypeTagTv,
          anchorTypeTv, jobDescriptionTv, liveLocationTv, nextBtn, positionEdt, signupTypeTagTv,
          signupTypeTv);
    }
    // For example, if job_description_tv is absent, the two lookups before it succeed, the
    // exception names job_description_tv, and the remaining five ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
