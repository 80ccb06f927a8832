/*
 * Binds the about page layout, a LinearLayout holding a logo image, a TopToolbar and six text
 * views, into one holder with a final field per view. The one-argument inflate delegates to the
 * three-argument form with no parent, and both pass the inflated root to bind. bind fetches the
 * eight children by id in declaration order and calls the private constructor only after all are
 * found, so every public field is non-null once an instance exists. A missing id ends binding with
 * a NullPointerException carrying that id's resource name.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;

public final class FragmentAboutHuoJiaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final TopToolbar topToolBar;

  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvCurrentVersionName;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvTalentServiceLicense;

  @NonNull
  public final TextView tvToEvaluate;

  private FragmentAboutHuoJiaoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icLogo, @NonNull TopToolbar topToolBar,
      @NonNull TextView tvBusinessLicense, @NonNull TextView tvCurrentVersionName,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvServiceAgreement,
      @NonNull TextView tvTalentServiceLicense, @NonNull TextView tvToEvaluate) {
    this.rootView = rootView;
    this.icLogo = icLogo;
    this.topToolBar = topToolBar;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvCurrentVersionName = tvCurrentVersionName;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvTalentServiceLicense = tvTalentServiceLicense;
    this.tvToEvaluate = tvToEvaluate;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutHuoJiaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a container
    // and is not added anywhere. The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutHuoJiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_huo_jiao, parent, false);
    if (attachToParent) {
      // This runs before bind, so if bind then throws, the inflated root is still inside parent. A
      // null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutHuoJiaoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the missing one.
    int id;
    missingId: {
      // Each lookup searches the views below rootView rather than rootView itself, so these ids
      // must sit on descendants.
      id = R.id.ic_logo;
      ImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.top_tool_bar;
      TopToolbar topToolBar = ViewBindings.findChildViewById(rootView, id);
      if (topToolBar == null) {
        break missingId;
      }

      id = R.id.tv_business_license;
      TextView tvBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessLicense == null) {
        break missingId;
      }

      id = R.id.tv_current_version_name;
      TextView tvCurrentVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersionName == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_talent_service_license;
      TextView tvTalentServiceLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvTalentServiceLicense == null) {
        break missingId;
      }

      id = R.id.tv_to_evaluate;
      TextView tvToEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvToEvaluate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-id error.
      return new FragmentAboutHuoJiaoBinding((LinearLayout) rootView, icLogo, topToolBar,
          tvBusinessLicense, tvCurrentVersionName, tvPrivacyPolicy, tvServiceAgreement,
          tvTalentServiceLicense, tvToEvaluate);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_to_evaluate is
    // reported with a name ending in :id/tv_to_evaluate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
