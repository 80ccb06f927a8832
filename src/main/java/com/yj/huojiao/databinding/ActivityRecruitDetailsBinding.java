/*
 * Binds the sixteen required views of the activity_recruit_details layout to public final fields
 * under a LinearLayout root: text fields, three StateButtonView buttons, two CardView containers
 * and a RecyclerView. inflate builds the view tree and delegates to bind. bind resolves each id
 * under the root, stops at the first absent one and throws with that id's resource name. Only a
 * fully resolved set reaches the private constructor, so a returned binding never holds a null
 * field. The class keeps references only and sets no text, listeners or adapters.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;

public final class ActivityRecruitDetailsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which the ViewBinding interface declares; its
   * LinearLayout type depends on the cast at the end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressUnitHouseTv;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cityTag;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView experienceTag;

  @NonNull
  public final StateButtonView leftBtn;

  @NonNull
  public final TextView platformTag;

  @NonNull
  public final CardView poiLayout;

  @NonNull
  public final TextView positionNameTv;

  @NonNull
  public final StateButtonView rightBtn;

  @NonNull
  public final TextView salaryTv;

  @NonNull
  public final StateButtonView statusBtn;

  @NonNull
  public final CardView statusCardView;

  @NonNull
  public final TextView statusInfoTv;

  @NonNull
  public final RecyclerView tagRecyclerView;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the call at
   * the end of bind, and with this many TextView parameters a swapped pair would still compile.
   */
  private ActivityRecruitDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressUnitHouseTv, @NonNull TextView areaTv,
      @NonNull LinearLayout bottomLayout, @NonNull TextView cityTag,
      @NonNull TextView descriptionTv, @NonNull TextView experienceTag,
      @NonNull StateButtonView leftBtn, @NonNull TextView platformTag, @NonNull CardView poiLayout,
      @NonNull TextView positionNameTv, @NonNull StateButtonView rightBtn,
      @NonNull TextView salaryTv, @NonNull StateButtonView statusBtn,
      @NonNull CardView statusCardView, @NonNull TextView statusInfoTv,
      @NonNull RecyclerView tagRecyclerView) {
    this.rootView = rootView;
    this.addressUnitHouseTv = addressUnitHouseTv;
    this.areaTv = areaTv;
    this.bottomLayout = bottomLayout;
    this.cityTag = cityTag;
    this.descriptionTv = descriptionTv;
    this.experienceTag = experienceTag;
    this.leftBtn = leftBtn;
    this.platformTag = platformTag;
    this.poiLayout = poiLayout;
    this.positionNameTv = positionNameTv;
    this.rightBtn = rightBtn;
    this.salaryTv = salaryTv;
    this.statusBtn = statusBtn;
    this.statusCardView = statusCardView;
    this.statusInfoTv = statusInfoTv;
    this.tagRecyclerView = tagRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes are not turned into params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the return value the inflated root
    // itself. With attachToRoot true, inflate would return the parent instead, and bind would then
    // search and cast the parent.
    View root = inflater.inflate(R.layout.activity_recruit_details, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitDetailsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    // Each step sets id before its lookup, so id always names the view being searched. For
    // example, if left_btn were absent, six lookups succeed and the seventh breaks with id equal
    // to R.id.left_btn.
    missingId: {
      id = R.id.address_unitHouse_tv;
      TextView addressUnitHouseTv = ViewBindings.findChildViewById(rootView, id);
      if (addressUnitHouseTv == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.city_tag;
      TextView cityTag = ViewBindings.findChildViewById(rootView, id);
      if (cityTag == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.experience_tag;
      TextView experienceTag = ViewBindings.findChildViewById(rootView, id);
      if (experienceTag == null) {
        break missingId;
      }

      id = R.id.left_btn;
      // findChildViewById returns whatever view carries the id, and it is cast to the declared
      // type at this assignment. A left_btn that is not a StateButtonView therefore fails with a
      // ClassCastException rather than being treated as missing.
      StateButtonView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.platform_tag;
      TextView platformTag = ViewBindings.findChildViewById(rootView, id);
      if (platformTag == null) {
        break missingId;
      }

      id = R.id.poi_layout;
      CardView poiLayout = ViewBindings.findChildViewById(rootView, id);
      if (poiLayout == null) {
        break missingId;
      }

      id = R.id.position_name_tv;
      TextView positionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (positionNameTv == null) {
        break missingId;
      }

      id = R.id.right_btn;
      StateButtonView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.salary_tv;
      TextView salaryTv = ViewBindings.findChildViewById(rootView, id);
      if (salaryTv == null) {
        break missingId;
      }

      id = R.id.status_btn;
      StateButtonView statusBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusBtn == null) {
        break missingId;
      }

      id = R.id.status_card_view;
      CardView statusCardView = ViewBindings.findChildViewById(rootView, id);
      if (statusCardView == null) {
        break missingId;
      }

      id = R.id.status_info_tv;
      TextView statusInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (statusInfoTv == null) {
        break missingId;
      }

      id = R.id.tag_recycler_view;
      // This is the last lookup; reaching the return below means all sixteen ids were found.
      RecyclerView tagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      return new ActivityRecruitDetailsBinding((LinearLayout) rootView, addressUnitHouseTv, areaTv,
          bottomLayout, cityTag, descriptionTv, experienceTag, leftBtn, platformTag, poiLayout,
          positionNameTv, rightBtn, salaryTv, statusBtn, statusCardView, statusInfoTv,
          tagRecyclerView);
    }
    // In the left_btn example, the message ends in id/left_btn. The exception escapes bind, so
    // both inflate overloads pass it on to their callers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
