/*
 * Inflates the first step of the guild creation form and binds its eight required views: two
 * ImageViews, three TextViews, two EditTexts and a StateButtonView. Both inflate overloads end in
 * bind, which checks the views one by one in a fixed order. It builds the binding only when all
 * eight are found, and otherwise throws an exception naming the first missing id. Callers then
 * read the views through the final public fields.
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

/**
 * Objects of this class come only from bind, so each field refers to a view found under the root
 * passed to bind.
 */
public final class FragmentGuildCreateStep1Binding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a FrameLayout because bind casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backstageExampleImg;

  @NonNull
  public final TextView businessLicenseExampleBtn;

  @NonNull
  public final ImageView businessLicenseImg;

  @NonNull
  public final EditText companyNameEdt;

  @NonNull
  public final TextView companyNameModifyTv;

  @NonNull
  public final TextView guildBackstageExampleBtn;

  @NonNull
  public final EditText guildNameEdt;

  @NonNull
  public final StateButtonView nextBtn;

  /**
   * Receives only views already found by bind; it stores them without further checks.
   */
  private FragmentGuildCreateStep1Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView backstageExampleImg, @NonNull TextView businessLicenseExampleBtn,
      @NonNull ImageView businessLicenseImg, @NonNull EditText companyNameEdt,
      @NonNull TextView companyNameModifyTv, @NonNull TextView guildBackstageExampleBtn,
      @NonNull EditText guildNameEdt, @NonNull StateButtonView nextBtn) {
    this.rootView = rootView;
    this.backstageExampleImg = backstageExampleImg;
    this.businessLicenseExampleBtn = businessLicenseExampleBtn;
    this.businessLicenseImg = businessLicenseImg;
    this.companyNameEdt = companyNameEdt;
    this.companyNameModifyTv = companyNameModifyTv;
    this.guildBackstageExampleBtn = guildBackstageExampleBtn;
    this.guildNameEdt = guildNameEdt;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuildCreateStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root keeps no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuildCreateStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so it returns the layout root. The parent, if any,
    // only supplies layout params. Attachment is done by addView when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_guild_create_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuildCreateStep1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id and then breaks out of this block on null, so the error path below
    // always knows which id failed.
    missingId: {
      id = R.id.backstage_example_img;
      ImageView backstageExampleImg = ViewBindings.findChildViewById(rootView, id);
      if (backstageExampleImg == null) {
        break missingId;
      }

      id = R.id.business_license_example_btn;
      TextView businessLicenseExampleBtn = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseExampleBtn == null) {
        break missingId;
      }

      id = R.id.business_license_img;
      ImageView businessLicenseImg = ViewBindings.findChildViewById(rootView, id);
      if (businessLicenseImg == null) {
        break missingId;
      }

      id = R.id.company_name_edt;
      // EditText fields are live views, so reading their text gives what is in the field at that
      // moment.
      EditText companyNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEdt == null) {
        break missingId;
      }

      id = R.id.company_name_modify_tv;
      TextView companyNameModifyTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameModifyTv == null) {
        break missingId;
      }

      id = R.id.guild_backstage_example_btn;
      TextView guildBackstageExampleBtn = ViewBindings.findChildViewById(rootView, id);
      if (guildBackstageExampleBtn == null) {
        break missingId;
      }

      id = R.id.guild_name_edt;
      EditText guildNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (guildNameEdt == null) {
        break missingId;
      }

      // next_btn is checked last. For example, if the other seven views exist but this one does
      // not, id stays at R.id.next_btn and the exception names it.
      id = R.id.next_btn;
      StateButtonView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups, so a layout with a non-FrameLayout root fails
      // here with ClassCastException.
      return new FragmentGuildCreateStep1Binding((FrameLayout) rootView, backstageExampleImg,
          businessLicenseExampleBtn, businessLicenseImg, companyNameEdt, companyNameModifyTv,
          guildBackstageExampleBtn, guildNameEdt, nextBtn);
    }
    // Resolves the failing id to its resource entry name so that the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
