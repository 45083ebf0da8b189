/*
 * Binds the views of the activity_working_life_info layout to typed fields, so callers can reach
 * each widget without doing their own lookups. Either inflate overload inflates the layout and
 * passes its root to bind. bind finds every required view by id, wraps the three included
 * sub-layouts in their own binding classes, and hands everything to the private constructor.
 * Because the constructor is private and bind stops at the first missing view, every instance that
 * exists has all its fields set. The layout's root must be a FrameLayout, because bind casts it to
 * that type.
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
import com.meldarel.jilian.widget.StarLayout;
import com.youth.banner.Banner;

/**
 * Holds one final reference per required view, and none of them change after construction, so a
 * binding stays tied to the view tree it was built from.
 */
public final class ActivityWorkingLifeInfoBinding implements ViewBinding {
  /**
   * Kept private and read only through getRoot, which returns it as a FrameLayout because bind
   * cast the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Not a raw View: bind wraps the view found at evaluate_info in ItemEvaluateInfoBinding, so its
   * children are reached through this nested binding.
   */
  @NonNull
  public final ItemEvaluateInfoBinding evaluateInfo;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView ivGuanzhu;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivSendSms;

  /**
   * Holds an ItemAddressAndTimeBinding built from the view with id ll_address_and_time, not a
   * LinearLayout like the neighbouring ll fields.
   */
  @NonNull
  public final ItemAddressAndTimeBinding llAddressAndTime;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final LinearLayout llContract;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLearn;

  @NonNull
  public final LinearLayout llMoulder;

  @NonNull
  public final LinearLayout llTitle1;

  @NonNull
  public final LinearLayout llTitle2;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvLearning;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final StarLayout starLayout1;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvLevelSee;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvMoulder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSalaryType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * A nested binding for the user_and_id view, built the same way as evaluateInfo.
   */
  @NonNull
  public final ItemUserNameAndIdBinding userAndId;

  /**
   * Private so that bind is the only way to create an instance; it stores the arguments with no
   * checks and relies on bind having found each one.
   */
  private ActivityWorkingLifeInfoBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ItemEvaluateInfoBinding evaluateInfo, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivCallPhone, @NonNull ImageView ivGuanzhu, @NonNull ImageView ivPraise,
      @NonNull ImageView ivSendSms, @NonNull ItemAddressAndTimeBinding llAddressAndTime,
      @NonNull LinearLayout llContent1, @NonNull LinearLayout llContent2,
      @NonNull LinearLayout llContract, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llLearn, @NonNull LinearLayout llMoulder,
      @NonNull LinearLayout llTitle1, @NonNull LinearLayout llTitle2, @NonNull LinearLayout llWork,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvLearning, @NonNull RecyclerView rvWork,
      @NonNull StarLayout starLayout1, @NonNull MyToolbar toolbar, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc1, @NonNull TextView tvJobTitle, @NonNull TextView tvLevelSee,
      @NonNull TextView tvLook, @NonNull TextView tvMoulder, @NonNull TextView tvPrice,
      @NonNull TextView tvSalary, @NonNull TextView tvSalaryType, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull ItemUserNameAndIdBinding userAndId) {
    this.rootView = rootView;
    this.banner = banner;
    this.evaluateInfo = evaluateInfo;
    this.ivAvatar = ivAvatar;
    this.ivCallPhone = ivCallPhone;
    this.ivGuanzhu = ivGuanzhu;
    this.ivPraise = ivPraise;
    this.ivSendSms = ivSendSms;
    this.llAddressAndTime = llAddressAndTime;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.llContract = llContract;
    this.llEvaluate = llEvaluate;
    this.llInfo = llInfo;
    this.llLearn = llLearn;
    this.llMoulder = llMoulder;
    this.llTitle1 = llTitle1;
    this.llTitle2 = llTitle2;
    this.llWork = llWork;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rvLearning = rvLearning;
    this.rvWork = rvWork;
    this.starLayout1 = starLayout1;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvJobTitle = tvJobTitle;
    this.tvLevelSee = tvLevelSee;
    this.tvLook = tvLook;
    this.tvMoulder = tvMoulder;
    this.tvPrice = tvPrice;
    this.tvSalary = tvSalary;
    this.tvSalaryType = tvSalaryType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.userAndId = userAndId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that bind received, so after inflate with attachToParent true this
    // root already has a parent.
    return rootView;
  }

  @NonNull
  public static ActivityWorkingLifeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout params on the XML root are not resolved against any
    // container and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkingLifeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so this call returns the layout's
    // own root rather than the parent; passing parent still lets the root get layout params
    // generated from it.
    View root = inflater.inflate(R.layout.activity_working_life_info, parent, false);
    // Attaching is done by hand here, so attachToParent true needs a non-null parent, because
    // parent.addView is called with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds root, not parent, so every lookup starts from this layout's own root view.
    return bind(root);
  }

  @NonNull
  public static ActivityWorkingLifeInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      // The lookups run in a fixed order, so when several views are absent only the first in this
      // sequence is named; for example, if both banner and tv_title are missing, the error names
      // banner.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.evaluate_info;
      // Looked up as a plain View because only its presence matters here; its children are
      // resolved by the nested binding on the following lines.
      View evaluateInfo = rootView.findViewById(id);
      if (evaluateInfo == null) {
        break missingId;
      }
      // Runs only after the container has been found, so ItemEvaluateInfoBinding.bind is never
      // handed null from here.
      ItemEvaluateInfoBinding binding_evaluateInfo = ItemEvaluateInfoBinding.bind(evaluateInfo);

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_call_phone;
      ImageView ivCallPhone = rootView.findViewById(id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.iv_guanzhu;
      ImageView ivGuanzhu = rootView.findViewById(id);
      if (ivGuanzhu == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_send_sms;
      ImageView ivSendSms = rootView.findViewById(id);
      if (ivSendSms == null) {
        break missingId;
      }

      id = R.id.ll_address_and_time;
      View llAddressAndTime = rootView.findViewById(id);
      if (llAddressAndTime == null) {
        break missingId;
      }
      // Same pattern as evaluateInfo: the container must exist before its nested binding is built.
      ItemAddressAndTimeBinding binding_llAddressAndTime = ItemAddressAndTimeBinding.bind(llAddressAndTime);

      id = R.id.ll_content1;
      LinearLayout llContent1 = rootView.findViewById(id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.ll_content2;
      LinearLayout llContent2 = rootView.findViewById(id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.ll_contract;
      LinearLayout llContract = rootView.findViewById(id);
      if (llContract == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = rootView.findViewById(id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_learn;
      LinearLayout llLearn = rootView.findViewById(id);
      if (llLearn == null) {
        break missingId;
      }

      id = R.id.ll_moulder;
      LinearLayout llMoulder = rootView.findViewById(id);
      if (llMoulder == null) {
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

      id = R.id.ll_work;
      LinearLayout llWork = rootView.findViewById(id);
      if (llWork == null) {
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

      id = R.id.rv_learning;
      RecyclerView rvLearning = rootView.findViewById(id);
      if (rvLearning == null) {
        break missingId;
      }

      id = R.id.rv_work;
      RecyclerView rvWork = rootView.findViewById(id);
      if (rvWork == null) {
        break missingId;
      }

      id = R.id.star_layout1;
      StarLayout starLayout1 = rootView.findViewById(id);
      if (starLayout1 == null) {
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

      id = R.id.tv_job_title;
      TextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_level_see;
      TextView tvLevelSee = rootView.findViewById(id);
      if (tvLevelSee == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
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

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_salary_type;
      TextView tvSalaryType = rootView.findViewById(id);
      if (tvSalaryType == null) {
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

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.user_and_id;
      View userAndId = rootView.findViewById(id);
      if (userAndId == null) {
        break missingId;
      }
      // This is the last lookup; when this line runs, all required views and all three nested
      // bindings have been obtained.
      ItemUserNameAndIdBinding binding_userAndId = ItemUserNameAndIdBinding.bind(userAndId);

      // The cast requires the layout's root to be a FrameLayout; with any other root type this
      // line throws ClassCastException instead of returning a binding.
      return new ActivityWorkingLifeInfoBinding((FrameLayout) rootView, banner,
          binding_evaluateInfo, ivAvatar, ivCallPhone, ivGuanzhu, ivPraise, ivSendSms,
          binding_llAddressAndTime, llContent1, llContent2, llContract, llEvaluate, llInfo,
          llLearn, llMoulder, llTitle1, llTitle2, llWork, nestedScrollView, recyclerView, rvLearning,
          rvWork, starLayout1, toolbar, tvDesc, tvDesc1, tvJobTitle, tvLevelSee, tvLook, tvMoulder,
          tvPrice, tvSalary, tvSalaryType, tvTime, tvTitle, tvTitle1, binding_userAndId);
    }
    // id still holds the last value assigned before the break, which is the missing view's id.
    // getResourceName gives the full package:type/entry form, for example
    // com.meldarel.jilian:id/tv_price when tv_price is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than as a partly filled binding,
    // which keeps the @NonNull promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
