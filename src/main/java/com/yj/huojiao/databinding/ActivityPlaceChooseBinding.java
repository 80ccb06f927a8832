/*
 * Binds the activity_place_choose layout. After inflation, bind collects a confirm button, an
 * AutoCompleteTextView, a ListView, a MapView, four RadioButtons and a SegmentedGroup from beneath
 * the LinearLayout root. activityMain is not looked up by ID but taken from the root itself, so it
 * and rootView hold the same object. The static inflate overloads and bind are the only ways to
 * get an instance. bind either returns every view non-null or throws a message naming the first ID
 * it could not find.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.yj.huojiao.R;
import com.yj.huojiao.base.view.button.StateButtonView;
import com.yj.huojiao.modules.amap.SegmentedGroup;

public final class ActivityPlaceChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under its own name while getRoot returns it as well.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final StateButtonView confirmBtn;

  @NonNull
  public final AutoCompleteTextView keyWord;

  @NonNull
  public final ListView listview;

  @NonNull
  public final MapView map;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final SegmentedGroup segmentedGroup;

  /**
   * Private, so instances come only from bind. The first two arguments are the same view.
   */
  private ActivityPlaceChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull StateButtonView confirmBtn,
      @NonNull AutoCompleteTextView keyWord, @NonNull ListView listview, @NonNull MapView map,
      @NonNull RadioButton radio0, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioButton radio3, @NonNull SegmentedGroup segmentedGroup) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.confirmBtn = confirmBtn;
    this.keyWord = keyWord;
    this.listview = listview;
    this.map = map;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.segmentedGroup = segmentedGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is returned unattached and without parent-built layout params.
   */
  @NonNull
  public static ActivityPlaceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false regardless of attachToParent, so the value handed to bind is always the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.activity_place_choose, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Filled from the root directly, because findChildViewById searches only beneath the root
      // and could never return the root for its own ID. The cast runs before any lookup, so a root
      // that is not a LinearLayout throws ClassCastException ahead of any missing-view error.
      LinearLayout activityMain = (LinearLayout) rootView;

      // Each binding searches only its own tree, so sharing the confirm_btn ID name with the
      // position-keyword binding causes no clash.
      id = R.id.confirm_btn;
      StateButtonView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.keyWord;
      AutoCompleteTextView keyWord = ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.radio0;
      RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.segmented_group;
      SegmentedGroup segmentedGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroup == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as activityMain.
      return new ActivityPlaceChooseBinding((LinearLayout) rootView, activityMain, confirmBtn,
          keyWord, listview, map, radio0, radio1, radio2, radio3, segmentedGroup);
    }
    // id still holds the failed lookup's ID. For example, if radio2 is absent, confirm_btn through
    // radio1 are found and the message names radio2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
