/*
 * Holds typed references to the views of the activity_zuxiang_info layout, whose root is a
 * FrameLayout, so callers can reach each view without looking it up themselves. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each required id in a
 * fixed order and calls the private constructor only when every lookup has found a view. Three of
 * the ids mark included layouts, and bind wraps each of those in its own binding type instead of
 * storing the bare view. The first id that is not found stops the lookups and is named in a
 * NullPointerException, so no instance is built with a view missing.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;
import com.youth.banner.Banner;

public final class ActivityZuxiangInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout because bind casts the given root to that type; callers
   * reach it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Holds a binding object, not a view: bind finds the view with id evaluate_info and hands it to
   * ItemEvaluateInfoBinding.bind, so the included layout's own views are reached through this
   * field.
   */
  @NonNull
  public final ItemEvaluateInfoBinding evaluateInfo;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCallPhone2;

  @NonNull
  public final ImageView ivGuanzhu;

  @NonNull
  public final ImageView ivSendSms2;

  @NonNull
  public final ImageView ivXiadan;

  /**
   * Also a binding object rather than a LinearLayout, built by ItemAddressAndTimeBinding.bind from
   * the view with id ll_address_and_time.
   */
  @NonNull
  public final ItemAddressAndTimeBinding llAddressAndTime;

  @NonNull
  public final LinearLayout llBottom1;

  @NonNull
  public final LinearLayout llBottom2;

  @NonNull
  public final LinearLayout llChedan;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LinearLayout llContract2;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llGuanzhu;

  @NonNull
  public final LinearLayout llQueren;

  @NonNull
  public final LinearLayout llTitle1;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final LinearLayout llXiadan;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvMoulder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Built the same way, by ItemUserNameAndIdBinding.bind from the view with id user_and_id.
   */
  @NonNull
  public final ItemUserNameAndIdBinding userAndId;

  /**
   * Private, so bind is the only path that creates an instance; it stores each argument as given
   * without checks and relies on bind to pass only views it has found. Many parameters share a
   * type, so two swapped LinearLayout or TextView arguments would still compile.
   */
  private ActivityZuxiangInfoBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ItemEvaluateInfoBinding evaluateInfo, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivCallPhone2, @NonNull ImageView ivGuanzhu,
      @NonNull ImageView ivSendSms2, @NonNull ImageView ivXiadan,
      @NonNull ItemAddressAndTimeBinding llAddressAndTime, @NonNull LinearLayout llBottom1,
      @NonNull LinearLayout llBottom2, @NonNull LinearLayout llChedan,
      @NonNull LinearLayout llContract, @NonNull LinearLayout llContract2,
      @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llGuanzhu,
      @NonNull LinearLayout llQueren, @NonNull LinearLayout llTitle1,
      @NonNull LinearLayout llTitle2, @NonNull LinearLayout llXiadan,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull MyToolbar toolbar, @NonNull TextView tvDesc, @NonNull TextView tvDesc1,
      @NonNull TextView tvGuanzhu, @NonNull TextView tvMoulder, @NonNull TextView tvPrice,
      @NonNull TextView tvSee, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull ItemUserNameAndIdBinding userAndId) {
    this.rootView = rootView;
    this.banner = banner;
    this.evaluateInfo = evaluateInfo;
    this.ivAvatar = ivAvatar;
    this.ivCallPhone2 = ivCallPhone2;
    this.ivGuanzhu = ivGuanzhu;
    this.ivSendSms2 = ivSendSms2;
    this.ivXiadan = ivXiadan;
    this.llAddressAndTime = llAddressAndTime;
    this.llBottom1 = llBottom1;
    this.llBottom2 = llBottom2;
    this.llChedan = llChedan;
    this.llContract = llContract;
    this.llContract2 = llContract2;
    this.llEvaluate = llEvaluate;
    this.llGuanzhu = llGuanzhu;
    this.llQueren = llQueren;
    this.llTitle1 = llTitle1;
    this.llTitle2 = llTitle2;
    this.llXiadan = llXiadan;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvGuanzhu = tvGuanzhu;
    this.tvMoulder = tvMoulder;
    this.tvPrice = tvPrice;
    this.tvSee = tvSee;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.userAndId = userAndId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root on every call: the view produced by inflate, or the one handed to
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityZuxiangInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZuxiangInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, but passing parent still lets the root take
    // layout params suited to that parent's type. When attachToParent is true, parent must not be
    // null, since the next step calls addView on it.
    View root = inflater.inflate(R.layout.activity_zuxiang_info, parent, false);
    if (attachToParent) {
      // Attaching here rather than in the inflater keeps root pointing at the inflated layout,
      // because LayoutInflater returns the parent instead of the new view when it attaches.
      parent.addView(root);
    }
    // Running bind right away means a layout that lacks a required id fails at inflation rather
    // than on the first use of a field.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, since findViewById searches the view
   * itself and its descendants. Example: if the tree lacks iv_guanzhu, the lookups for banner,
   * evaluate_info, iv_avatar and iv_call_phone2 succeed, id is left at R.id.iv_guanzhu, and the
   * exception names that id.
   */
  @NonNull
  public static ActivityZuxiangInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.banner;
      // findViewById is generic, so each assignment casts to the declared type; a view of another
      // class under this id throws ClassCastException instead of the missing-view error.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.evaluate_info;
      View evaluateInfo = rootView.findViewById(id);
      if (evaluateInfo == null) {
        break missingId;
      }
      // The included layout is bound right after its lookup; if that call throws, the exception
      // propagates directly and bypasses the message built at the end of this method.
      ItemEvaluateInfoBinding binding_evaluateInfo = ItemEvaluateInfoBinding.bind(evaluateInfo);

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_call_phone2;
      ImageView ivCallPhone2 = rootView.findViewById(id);
      if (ivCallPhone2 == null) {
        break missingId;
      }

      id = R.id.iv_guanzhu;
      ImageView ivGuanzhu = rootView.findViewById(id);
      if (ivGuanzhu == null) {
        break missingId;
      }

      id = R.id.iv_send_sms2;
      ImageView ivSendSms2 = rootView.findViewById(id);
      if (ivSendSms2 == null) {
        break missingId;
      }

      id = R.id.iv_xiadan;
      ImageView ivXiadan = rootView.findViewById(id);
      if (ivXiadan == null) {
        break missingId;
      }

      id = R.id.ll_address_and_time;
      View llAddressAndTime = rootView.findViewById(id);
      if (llAddressAndTime == null) {
        break missingId;
      }
      ItemAddressAndTimeBinding binding_llAddressAndTime = ItemAddressAndTimeBinding.bind(llAddressAndTime);

      id = R.id.ll_bottom1;
      LinearLayout llBottom1 = rootView.findViewById(id);
      if (llBottom1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom2;
      LinearLayout llBottom2 = rootView.findViewById(id);
      if (llBottom2 == null) {
        break missingId;
      }

      id = R.id.ll_chedan;
      LinearLayout llChedan = rootView.findViewById(id);
      if (llChedan == null) {
        break missingId;
      }

      id = R.id.ll_contract;
      LinearLayout llContract = rootView.findViewById(id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.ll_contract2;
      LinearLayout llContract2 = rootView.findViewById(id);
      if (llContract2 == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = rootView.findViewById(id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_guanzhu;
      LinearLayout llGuanzhu = rootView.findViewById(id);
      if (llGuanzhu == null) {
        break missingId;
      }

      id = R.id.ll_queren;
      LinearLayout llQueren = rootView.findViewById(id);
      if (llQueren == null) {
        break missingId;
      }

      id = R.id.ll_title1;
      LinearLayout llTitle1 = rootView.findViewById(id);
      if (llTitle1 == null) {
        break missingId;
      }

      id = R.id.ll_title2;
      LinearLayout llTitle2 = rootView.findViewById(id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.ll_xiadan;
      LinearLayout llXiadan = rootView.findViewById(id);
      if (llXiadan == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = rootView.findViewById(id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_moulder;
      TextView tvMoulder = rootView.findViewById(id);
      if (tvMoulder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_and_id;
      View userAndId = rootView.findViewById(id);
      if (userAndId == null) {
        break missingId;
      }
      ItemUserNameAndIdBinding binding_userAndId = ItemUserNameAndIdBinding.bind(userAndId);

      // Reached only when no lookup broke out of the block; a root that is not a FrameLayout then
      // fails this cast with ClassCastException.
      return new ActivityZuxiangInfoBinding((FrameLayout) rootView, banner, binding_evaluateInfo,
          ivAvatar, ivCallPhone2, ivGuanzhu, ivSendSms2, ivXiadan, binding_llAddressAndTime,
          llBottom1, llBottom2, llChedan, llContract, llContract2, llEvaluate, llGuanzhu,
          llQueren, llTitle1, llTitle2, llXiadan, nestedScrollView, recyclerView, toolbar, tvDesc,
          tvDesc1, tvGuanzhu, tvMoulder, tvPrice, tvSee, tvTime, tvTitle, binding_userAndId);
    }
    // getResourceName turns the int id into its full name, in package:type/entry form, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
