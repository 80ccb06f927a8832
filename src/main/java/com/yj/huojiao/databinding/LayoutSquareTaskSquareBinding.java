/*
 * Binds the task square section: a LinearLayout root with a Banner carousel, a button TextView, an
 * embedded title block, two scroll text containers, a SmoothScrollLayout, a TextSwitcherView and a
 * plain marker View. bind resolves them by id in field order. It binds the title block through
 * LayoutSquareItemTitleBinding.bind, reports the first id it cannot find, and passes everything to
 * the private constructor, which only stores it.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.view.SmoothScrollLayout;
import com.yj.huojiao.view.autoscrolllayout.TextSwitcherView;
import com.youth.banner.Banner;

public final class LayoutSquareTaskSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Banner from the com.youth.banner library, found by R.id.banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnSquare;

  /**
   * A nested title binding whose root is this layout's R.id.layout_title view.
   */
  @NonNull
  public final LayoutSquareItemTitleBinding layoutTitle;

  /**
   * The two scroll text containers have different types, ConstraintLayout and LinearLayout, and
   * the lookups check each one against its declared type.
   */
  @NonNull
  public final ConstraintLayout scrollText1;

  @NonNull
  public final LinearLayout scrollText2;

  @NonNull
  public final SmoothScrollLayout smoothScrollLayout;

  @NonNull
  public final TextSwitcherView textSwitcherView;

  /**
   * Typed as plain View, so whatever view class carries view_smoothScrollLayout is accepted.
   */
  @NonNull
  public final View viewSmoothScrollLayout;

  private LayoutSquareTaskSquareBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView btnSquare, @NonNull LayoutSquareItemTitleBinding layoutTitle,
      @NonNull ConstraintLayout scrollText1, @NonNull LinearLayout scrollText2,
      @NonNull SmoothScrollLayout smoothScrollLayout, @NonNull TextSwitcherView textSwitcherView,
      @NonNull View viewSmoothScrollLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnSquare = btnSquare;
    this.layoutTitle = layoutTitle;
    this.scrollText1 = scrollText1;
    this.scrollText2 = scrollText2;
    this.smoothScrollLayout = smoothScrollLayout;
    this.textSwitcherView = textSwitcherView;
    this.viewSmoothScrollLayout = viewSmoothScrollLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSquareTaskSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSquareTaskSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the section root as the result, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_square_task_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSquareTaskSquareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // The generic lookup returns whatever view has the id. A view of another class fails with
      // ClassCastException when it is assigned to the Banner variable, not with the missing-view
      // error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_square;
      TextView btnSquare = ViewBindings.findChildViewById(rootView, id);
      if (btnSquare == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Found as a plain View and validated by the nested bind that follows.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before scroll_text1 is searched. A title block without tv_sub_title or tv_title makes
      // the nested bind throw its own exception naming that id, which leaves this method at once.
      LayoutSquareItemTitleBinding binding_layoutTitle = LayoutSquareItemTitleBinding.bind(layoutTitle);

      id = R.id.scroll_text1;
      // If the view with this id is not a ConstraintLayout, the assignment throws
      // ClassCastException; only an absent view leads to the break.
      ConstraintLayout scrollText1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollText1 == null) {
        break missingId;
      }

      id = R.id.scroll_text2;
      // This container is looked up as a LinearLayout, unlike scroll_text1.
      LinearLayout scrollText2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollText2 == null) {
        break missingId;
      }

      id = R.id.smoothScrollLayout;
      // The custom SmoothScrollLayout is resolved like any other child; a null result breaks with
      // id set to R.id.smoothScrollLayout.
      SmoothScrollLayout smoothScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (smoothScrollLayout == null) {
        break missingId;
      }

      id = R.id.textSwitcherView;
      // The switcher must exist below the root, or the failure names textSwitcherView.
      TextSwitcherView textSwitcherView = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcherView == null) {
        break missingId;
      }

      id = R.id.view_smoothScrollLayout;
      // This is the last lookup; after it, every field is known to be non-null.
      View viewSmoothScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSmoothScrollLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutSquareTaskSquareBinding((LinearLayout) rootView, banner, btnSquare,
          binding_layoutTitle, scrollText1, scrollText2, smoothScrollLayout, textSwitcherView,
          viewSmoothScrollLayout);
    }
    // Names the first id, in field order, that was not found directly below this root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
