/*
 * Inflates the second step of the guild creation form and binds six required views: a TextView,
 * two ImageViews, two EditTexts and a StateButtonView. Both inflate overloads hand the layout root
 * to bind, which looks up each id in turn. bind returns a populated binding, or throws an
 * exception naming the first id it did not find.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;

public final class FragmentGuildCreateStep2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView employmentProofExampleBtn;

  @NonNull
  public final ImageView jobVerifyImg;

  @NonNull
  public final StateButtonView nextBtn;

  @NonNull
  public final EditText nicknameEdt;

  @NonNull
  public final EditText positionEdt;

  @NonNull
  public final ImageView proofOfEmploymentIv;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private FragmentGuildCreateStep2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView employmentProofExampleBtn, @NonNull ImageView jobVerifyImg,
      @NonNull StateButtonView nextBtn, @NonNull EditText nicknameEdt, @NonNull EditText positionEdt,
      @NonNull ImageView proofOfEmploymentIv) {
    this.rootView = rootView;
    this.employmentProofExampleBtn = employmentProofExampleBtn;
    this.jobVerifyImg = jobVerifyImg;
    this.nextBtn = nextBtn;
    this.nicknameEdt = nicknameEdt;
    this.positionEdt = positionEdt;
    this.proofOfEmploymentIv = proofOfEmploymentIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuildCreateStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuildCreateStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the inflated root. The parent is used only
    // for layout params unless attachToParent asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guild_create_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuildCreateStep2Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block. id keeps the last value assigned, which
    // is the id that failed.
    missingId: {
      id = R.id.employment_proof_example_btn;
      TextView employmentProofExampleBtn = ViewBindings.findChildViewById(rootView, id);
      if (employmentProofExampleBtn == null) {
        break missingId;
      }

      id = R.id.job_verify_img;
      ImageView jobVerifyImg = ViewBindings.findChildViewById(rootView, id);
      if (jobVerifyImg == null) {
        break missingId;
      }

      // R.id.next_btn is the same int used by the step 1 binding. The lookup is confined to this
      // rootView, so the two layouts do not interfere.
      id = R.id.next_btn;
      StateButtonView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nickname_edt;
      EditText nicknameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdt == null) {
        break missingId;
      }

      // Example: if nickname_edt is found but position_edt is not, id is left at
      // R.id.position_edt, and proof_of_employment_iv is never looked up.
      id = R.id.position_edt;
      EditText positionEdt = ViewBindings.findChildViewById(rootView, id);
      if (positionEdt == null) {
        break missingId;
      }

      id = R.id.proof_of_employment_iv;
      ImageView proofOfEmploymentIv = ViewBindings.findChildViewById(rootView, id);
      if (proofOfEmploymentIv == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only once all six views exist.
      return new FragmentGuildCreateStep2Binding((FrameLayout) rootView, employmentProofExampleBtn,
          jobVerifyImg, nextBtn, nicknameEdt, positionEdt, proofOfEmploymentIv);
    }
    // Names the missing id through its resource name, then reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
