/*
 * Holds typed references to the views of the activity_main layout: a LinearLayout root, a
 * TopToolbar, an ImageView and twelve buttons. Callers get an instance only through inflate or
 * bind. inflate builds the view tree from the layout and hands its root to bind. bind looks up
 * each child by id in a fixed order and passes them all to the private constructor. Because bind
 * throws on the first id it cannot find, every public field of a returned instance refers to a
 * view that was found in the tree.
 */
package com.yj.huojiao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yj.huojiao.R;
import com.yj.huojiao.base.view.TopToolbar;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed through getRoot. bind casts the root it
   * receives to LinearLayout, so this is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chooseGuildBtn;

  @NonNull
  public final ImageView coilTestImg;

  @NonNull
  public final Button employeeManagementBtn;

  @NonNull
  public final Button guildMainBtn;

  @NonNull
  public final Button guildSettledBtn;

  @NonNull
  public final Button issuingRecruitmentOrderBtn;

  @NonNull
  public final Button login;

  @NonNull
  public final Button myRecruitmentBtn;

  @NonNull
  public final Button shirenrenz;

  @NonNull
  public final TopToolbar topToolbar;

  @NonNull
  public final Button xingtanjinzhu;

  @NonNull
  public final Button zbjkl;

  @NonNull
  public final Button zhuboruz;

  @NonNull
  public final Button zhubzh;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. It stores the
   * references without checking them.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button chooseGuildBtn,
      @NonNull ImageView coilTestImg, @NonNull Button employeeManagementBtn,
      @NonNull Button guildMainBtn, @NonNull Button guildSettledBtn,
      @NonNull Button issuingRecruitmentOrderBtn, @NonNull Button login,
      @NonNull Button myRecruitmentBtn, @NonNull Button shirenrenz, @NonNull TopToolbar topToolbar,
      @NonNull Button xingtanjinzhu, @NonNull Button zbjkl, @NonNull Button zhuboruz,
      @NonNull Button zhubzh) {
    this.rootView = rootView;
    this.chooseGuildBtn = chooseGuildBtn;
    this.coilTestImg = coilTestImg;
    this.employeeManagementBtn = employeeManagementBtn;
    this.guildMainBtn = guildMainBtn;
    this.guildSettledBtn = guildSettledBtn;
    this.issuingRecruitmentOrderBtn = issuingRecruitmentOrderBtn;
    this.login = login;
    this.myRecruitmentBtn = myRecruitmentBtn;
    this.shirenrenz = shirenrenz;
    this.topToolbar = topToolbar;
    this.xingtanjinzhu = xingtanjinzhu;
    this.zbjkl = zbjkl;
    this.zhuboruz = zhuboruz;
    this.zhubzh = zhubzh;
  }

  /**
   * Returns the top of the bound tree, which is the same object that was given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here so the inflater returns the root itself rather than the parent, and the
    // view is added at most once, below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // missing, so the code after the block can name it. Reaching the return means all fourteen
    // children were found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing id is
      // reported even if several are absent.
      id = R.id.choose_guild_btn;
      Button chooseGuildBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseGuildBtn == null) {
        break missingId;
      }

      id = R.id.coil_test_img;
      ImageView coilTestImg = ViewBindings.findChildViewById(rootView, id);
      if (coilTestImg == null) {
        break missingId;
      }

      id = R.id.employee_management_btn;
      Button employeeManagementBtn = ViewBindings.findChildViewById(rootView, id);
      if (employeeManagementBtn == null) {
        break missingId;
      }

      id = R.id.guild_main_btn;
      Button guildMainBtn = ViewBindings.findChildViewById(rootView, id);
      if (guildMainBtn == null) {
        break missingId;
      }

      id = R.id.guild_settled_btn;
      Button guildSettledBtn = ViewBindings.findChildViewById(rootView, id);
      if (guildSettledBtn == null) {
        break missingId;
      }

      id = R.id.issuing_recruitment_order_btn;
      Button issuingRecruitmentOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (issuingRecruitmentOrderBtn == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.my_recruitment_btn;
      Button myRecruitmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (myRecruitmentBtn == null) {
        break missingId;
      }

      id = R.id.shirenrenz;
      Button shirenrenz = ViewBindings.findChildViewById(rootView, id);
      if (shirenrenz == null) {
        break missingId;
      }

      // TopToolbar is an app view class. The lookup's generic return type lets it be assigned
      // without a written cast, and a view of another class under this id fails at this assignment
      // with a ClassCastException.
      id = R.id.topToolbar;
      TopToolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topToolbar == null) {
        break missingId;
      }

      id = R.id.xingtanjinzhu;
      Button xingtanjinzhu = ViewBindings.findChildViewById(rootView, id);
      if (xingtanjinzhu == null) {
        break missingId;
      }

      id = R.id.zbjkl;
      Button zbjkl = ViewBindings.findChildViewById(rootView, id);
      if (zbjkl == null) {
        break missingId;
      }

      id = R.id.zhuboruz;
      Button zhuboruz = ViewBindings.findChildViewById(rootView, id);
      if (zhuboruz == null) {
        break missingId;
      }

      id = R.id.zhubzh;
      Button zhubzh = ViewBindings.findChildViewById(rootView, id);
      if (zhubzh == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, chooseGuildBtn, coilTestImg,
          employeeManagementBtn, guildMainBtn, guildSettledBtn, issuingRecruitmentOrderBtn, login,
          myRecruitmentBtn, shirenrenz, topToolbar, xingtanjinzhu, zbjkl, zhuboruz, zhubzh);
    }
    // getResourceName turns the integer id into a package:type/entry string. For example, a
    // missing coil_test_img gives a message ending in id/coil_test_img rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals that a required view is absent from the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
