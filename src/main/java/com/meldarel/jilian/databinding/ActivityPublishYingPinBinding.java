/*
 * Binds the widgets of the activity_publish_ying_pin layout to typed final fields, so callers
 * reach each one without repeated lookups. Instances come from inflate, which inflates the layout
 * and hands its root to bind, or from bind directly on a view that is already inflated. bind looks
 * up every required id in a fixed order and wraps the contract child in its own
 * ItemContractContentBinding. It then passes everything to the private constructor, or throws
 * NullPointerException naming the first id it could not find.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.CustomFlowLayout;
import com.meldarel.jilian.widget.MyToolbar;

/**
 * Every field is final and assigned once in the constructor, so an instance keeps pointing at the
 * views found when bind ran, even if the tree changes later.
 */
public final class ActivityPublishYingPinBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout there, so the layout's root element must be
   * a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * A nested binding rather than a raw view; it was built by running
   * ItemContractContentBinding.bind on the view with id contract, so its fields come from that
   * subtree.
   */
  @NonNull
  public final ItemContractContentBinding contract;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etJobTitle;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * Typed as CustomFlowLayout, so the view with id ll_birthday must be that class; any other type
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomFlowLayout llBirthday;

  @NonNull
  public final LinearLayout llExpectedSalary;

  @NonNull
  public final LinearLayout llLearn;

  @NonNull
  public final LinearLayout llLearning;

  @NonNull
  public final LinearLayout llSee;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final RecyclerView rvCover;

  @NonNull
  public final RecyclerView rvDesc;

  @NonNull
  public final RecyclerView rvLearning;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayType;

  @NonNull
  public final TextView tvExpectedSalary;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvLearning;

  @NonNull
  public final TextView tvPostType;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvSalaryType;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitleNumber;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvWork;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field of a
   * constructed instance is null.
   */
  private ActivityPublishYingPinBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull ItemContractContentBinding contract, @NonNull EditText etDesc,
      @NonNull EditText etJobTitle, @NonNull EditText etTitle, @NonNull LinearLayout llAddress,
      @NonNull CustomFlowLayout llBirthday, @NonNull LinearLayout llExpectedSalary,
      @NonNull LinearLayout llLearn, @NonNull LinearLayout llLearning, @NonNull LinearLayout llSee,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llType, @NonNull LinearLayout llWork,
      @NonNull RecyclerView rvCover, @NonNull RecyclerView rvDesc,
      @NonNull RecyclerView rvLearning, @NonNull RecyclerView rvWork, @NonNull MyToolbar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayType,
      @NonNull TextView tvExpectedSalary, @NonNull TextView tvLearn, @NonNull TextView tvLearning,
      @NonNull TextView tvPostType, @NonNull TextView tvPriceType, @NonNull TextView tvSalaryType,
      @NonNull TextView tvSee, @NonNull TextView tvSex, @NonNull TextView tvTitleNumber,
      @NonNull TextView tvType, @NonNull TextView tvTypeName, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.contract = contract;
    this.etDesc = etDesc;
    this.etJobTitle = etJobTitle;
    this.etTitle = etTitle;
    this.llAddress = llAddress;
    this.llBirthday = llBirthday;
    this.llExpectedSalary = llExpectedSalary;
    this.llLearn = llLearn;
    this.llLearning = llLearning;
    this.llSee = llSee;
    this.llSex = llSex;
    this.llType = llType;
    this.llWork = llWork;
    this.rvCover = rvCover;
    this.rvDesc = rvDesc;
    this.rvLearning = rvLearning;
    this.rvWork = rvWork;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayType = tvBirthdayType;
    this.tvExpectedSalary = tvExpectedSalary;
    this.tvLearn = tvLearn;
    this.tvLearning = tvLearning;
    this.tvPostType = tvPostType;
    this.tvPriceType = tvPriceType;
    this.tvSalaryType = tvSalaryType;
    this.tvSee = tvSee;
    this.tvSex = tvSex;
    this.tvTitleNumber = tvTitleNumber;
    this.tvType = tvType;
    this.tvTypeName = tvTypeName;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view the fields were searched under, which is what a caller attaches or
    // sets as content.
    return rootView;
  }

  @NonNull
  public static ActivityPublishYingPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a parent and
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishYingPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so LayoutInflater returns the layout's own root rather than the
    // parent; attaching by hand afterwards keeps that root as the view handed to bind. A non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_publish_ying_pin, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, so callers
    // must give a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, so any id missing from the layout file surfaces
    // here as the exception from bind.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids below, not only on roots built by inflate.
   * findViewById checks the root and its descendants and returns the first match, so a repeated id
   * binds to whichever copy is found first.
   */
  @NonNull
  public static ActivityPublishYingPinBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // The success path returns from inside this block, so control reaches the code after it only
    // through a break, that is, only when a view is missing.
    missingId: {
      // The id is stored before each lookup so that, after a break, id still holds the one that
      // failed.
      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        // Lookups stop at the first missing view in this order. For example, if both rv_cover and
        // tv_work are absent, the loop breaks at rv_cover and the message names rv_cover; tv_work
        // is never checked.
        break missingId;
      }

      id = R.id.contract;
      View contract = rootView.findViewById(id);
      if (contract == null) {
        break missingId;
      }
      // The nested binding is built right after the null check, with no try around it, so any
      // exception raised inside ItemContractContentBinding.bind propagates from there instead of
      // through the missingId path.
      ItemContractContentBinding binding_contract = ItemContractContentBinding.bind(contract);

      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_job_title;
      EditText etJobTitle = rootView.findViewById(id);
      if (etJobTitle == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      // Same pattern as the LinearLayout lookups; the generic findViewById casts to the declared
      // type, so a view of another class under this id throws ClassCastException rather than
      // breaking to the message.
      CustomFlowLayout llBirthday = rootView.findViewById(id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_expected_salary;
      LinearLayout llExpectedSalary = rootView.findViewById(id);
      if (llExpectedSalary == null) {
        break missingId;
      }

      id = R.id.ll_learn;
      LinearLayout llLearn = rootView.findViewById(id);
      if (llLearn == null) {
        break missingId;
      }

      id = R.id.ll_learning;
      LinearLayout llLearning = rootView.findViewById(id);
      if (llLearning == null) {
        break missingId;
      }

      id = R.id.ll_see;
      LinearLayout llSee = rootView.findViewById(id);
      if (llSee == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_work;
      LinearLayout llWork = rootView.findViewById(id);
      if (llWork == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      RecyclerView rvCover = rootView.findViewById(id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.rv_desc;
      RecyclerView rvDesc = rootView.findViewById(id);
      if (rvDesc == null) {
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

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_type;
      TextView tvBirthdayType = rootView.findViewById(id);
      if (tvBirthdayType == null) {
        break missingId;
      }

      id = R.id.tv_expected_salary;
      TextView tvExpectedSalary = rootView.findViewById(id);
      if (tvExpectedSalary == null) {
        break missingId;
      }

      id = R.id.tv_learn;
      TextView tvLearn = rootView.findViewById(id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tv_learning;
      TextView tvLearning = rootView.findViewById(id);
      if (tvLearning == null) {
        break missingId;
      }

      id = R.id.tv_post_type;
      TextView tvPostType = rootView.findViewById(id);
      if (tvPostType == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = rootView.findViewById(id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_salary_type;
      TextView tvSalaryType = rootView.findViewById(id);
      if (tvSalaryType == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_title_number;
      TextView tvTitleNumber = rootView.findViewById(id);
      if (tvTitleNumber == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = rootView.findViewById(id);
      if (tvWork == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups succeed, so a wrong root
      // type is reported only when every id is present.
      return new ActivityPublishYingPinBinding((LinearLayout) rootView, btSubmit, binding_contract,
          etDesc, etJobTitle, etTitle, llAddress, llBirthday, llExpectedSalary, llLearn,
          llLearning, llSee, llSex, llType, llWork, rvCover, rvDesc, rvLearning, rvWork, toolbar,
          tvAddress, tvBirthday, tvBirthdayType, tvExpectedSalary, tvLearn, tvLearning, tvPostType,
          tvPriceType, tvSalaryType, tvSee, tvSex, tvTitleNumber, tvType, tvTypeName, tvWork);
    }
    // The resource name gives a readable message, e.g. "com.meldarel.jilian:id/tv_work" rather
    // than the raw integer. The id passed to getResourceName is always the last one assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so bind never returns a partial
    // binding and callers need no null check on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
