/*
 * Gives direct, typed references to the views of the activity_publish_zhao_pin layout, so callers
 * read fields instead of searching the tree. Either inflate overload builds the layout and passes
 * its root to bind. bind can also be called alone on a view that is already inflated. It looks up
 * twenty-seven ids in a fixed order and hands the results to the private constructor. Every field
 * is final and set once, so a binding describes one view tree for its whole life. If any id is
 * absent, bind stops at the first gap and throws a NullPointerException naming that id.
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

public final class ActivityPublishZhaoPinBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * Not a plain view but a nested binding built from the view with id contract, so the views
   * inside that block are reached through this field.
   */
  @NonNull
  public final ItemContractContentBinding contract;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etJobTitle;

  @NonNull
  public final EditText etRongziFangxiang;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * Typed as CustomFlowLayout despite its prefix. The layout must declare that widget under
   * ll_birthday, or the cast in bind fails.
   */
  @NonNull
  public final CustomFlowLayout llBirthday;

  @NonNull
  public final LinearLayout llLearn;

  @NonNull
  public final LinearLayout llSee;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rvCover;

  @NonNull
  public final RecyclerView rvDesc;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayType;

  @NonNull
  public final TextView tvLearn;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvSalary;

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

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityPublishZhaoPinBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull ItemContractContentBinding contract, @NonNull EditText etDesc,
      @NonNull EditText etJobTitle, @NonNull EditText etRongziFangxiang,
      @NonNull EditText etTitle, @NonNull LinearLayout llAddress,
      @NonNull CustomFlowLayout llBirthday, @NonNull LinearLayout llLearn,
      @NonNull LinearLayout llSee, @NonNull LinearLayout llSex, @NonNull LinearLayout llType,
      @NonNull RecyclerView rvCover, @NonNull RecyclerView rvDesc, @NonNull MyToolbar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayType,
      @NonNull TextView tvLearn, @NonNull TextView tvPriceType, @NonNull TextView tvSalary,
      @NonNull TextView tvSalaryType, @NonNull TextView tvSee, @NonNull TextView tvSex,
      @NonNull TextView tvTitleNumber, @NonNull TextView tvType, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.contract = contract;
    this.etDesc = etDesc;
    this.etJobTitle = etJobTitle;
    this.etRongziFangxiang = etRongziFangxiang;
    this.etTitle = etTitle;
    this.llAddress = llAddress;
    this.llBirthday = llBirthday;
    this.llLearn = llLearn;
    this.llSee = llSee;
    this.llSex = llSex;
    this.llType = llType;
    this.rvCover = rvCover;
    this.rvDesc = rvDesc;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayType = tvBirthdayType;
    this.tvLearn = tvLearn;
    this.tvPriceType = tvPriceType;
    this.tvSalary = tvSalary;
    this.tvSalaryType = tvSalaryType;
    this.tvSee = tvSee;
    this.tvSex = tvSex;
    this.tvTitleNumber = tvTitleNumber;
    this.tvType = tvType;
    this.tvTypeName = tvTypeName;
  }

  /**
   * Returns the view given to bind; for the inflate overloads that is the top-level view of the
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishZhaoPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, so the caller has to place getRoot() into a hierarchy itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishZhaoPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. parent still supplies layout params,
    // and inflate then returns the layout's own root rather than parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_publish_zhao_pin, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishZhaoPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the code after it, skipping the
    // constructor while id still holds the id that failed.
    missingId: {
      id = R.id.bt_submit;
      // findViewById searches rootView and all its descendants. A view that has the right id but a
      // different class makes this cast throw ClassCastException rather than reaching the
      // missing-view report.
      Button btSubmit = (Button) rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.contract;
      View contract = rootView.findViewById(id);
      if (contract == null) {
        break missingId;
      }
      // Wraps the included view in its own binding so its children get typed fields too. This
      // happens only after the null check above has passed.
      ItemContractContentBinding binding_contract = ItemContractContentBinding.bind(contract);

      id = R.id.et_desc;
      EditText etDesc = (EditText) rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_job_title;
      EditText etJobTitle = (EditText) rootView.findViewById(id);
      if (etJobTitle == null) {
        break missingId;
      }

      id = R.id.et_rongzi_fangxiang;
      EditText etRongziFangxiang = (EditText) rootView.findViewById(id);
      if (etRongziFangxiang == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = (EditText) rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = (LinearLayout) rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      CustomFlowLayout llBirthday = (CustomFlowLayout) rootView.findViewById(id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_learn;
      LinearLayout llLearn = (LinearLayout) rootView.findViewById(id);
      if (llLearn == null) {
        break missingId;
      }

      id = R.id.ll_see;
      LinearLayout llSee = (LinearLayout) rootView.findViewById(id);
      if (llSee == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = (LinearLayout) rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = (LinearLayout) rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      RecyclerView rvCover = (RecyclerView) rootView.findViewById(id);
      if (rvCover == null) {
        break missingId;
      }

      id = R.id.rv_desc;
      RecyclerView rvDesc = (RecyclerView) rootView.findViewById(id);
      if (rvDesc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = (MyToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = (TextView) rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_type;
      TextView tvBirthdayType = (TextView) rootView.findViewById(id);
      if (tvBirthdayType == null) {
        break missingId;
      }

      id = R.id.tv_learn;
      TextView tvLearn = (TextView) rootView.findViewById(id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = (TextView) rootView.findViewById(id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = (TextView) rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_salary_type;
      TextView tvSalaryType = (TextView) rootView.findViewById(id);
      if (tvSalaryType == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = (TextView) rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_title_number;
      TextView tvTitleNumber = (TextView) rootView.findViewById(id);
      if (tvTitleNumber == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = (TextView) rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView itself must be a LinearLayout, or this
      // cast throws.
      return new ActivityPublishZhaoPinBinding((LinearLayout) rootView, btSubmit, binding_contract,
          etDesc, etJobTitle, etRongziFangxiang, etTitle, llAddress, llBirthday, llLearn, llSee,
          llSex, llType, rvCover, rvDesc, toolbar, tvAddress, tvBirthday, tvBirthdayType, tvLearn,
          tvPriceType, tvSalary, tvSalaryType, tvSee, tvSex, tvTitleNumber, tvType, tvTypeName);
    }
    // Only the first missing view in lookup order is reported. Example: bt_submit is found but
    // contract is absent, so id is still R.id.contract. getResourceName gives a name of the form
    // package:id/contract, and the message ends with that name even if later views are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and escapes through inflate as well. With attachToParent true,
    // the root has already been added to parent by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
