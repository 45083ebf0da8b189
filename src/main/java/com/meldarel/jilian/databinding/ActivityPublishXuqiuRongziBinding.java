/*
 * Binds R.layout.activity_publish_xuqiu_rongzi to typed fields so callers get each view without
 * their own lookups. Both inflate overloads end in bind, which resolves the ids one by one in a
 * fixed order, stops at the first that is missing and otherwise hands every result to the private
 * constructor. Twenty-six entries are plain views; the contract entry is found as a View but
 * stored as an ItemContractContentBinding built from it, so its children are reached through that
 * object. Fields are set once and never reassigned.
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
import com.meldarel.jilian.widget.MyToolbar;

public final class ActivityPublishXuqiuRongziBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as LinearLayout because bind casts the passed view to that
   * class; a layout whose root is any other view type fails with ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * Holds a binding for the subtree under R.id.contract rather than that View itself; the plain
   * View found by bind is not kept in any field.
   */
  @NonNull
  public final ItemContractContentBinding contract;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRongziFangxiang;

  @NonNull
  public final EditText etRongzigubi;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRonggubi;

  @NonNull
  public final LinearLayout llRonglilv;

  @NonNull
  public final LinearLayout llRongziquyu;

  @NonNull
  public final LinearLayout llSee;

  @NonNull
  public final LinearLayout llType;

  /**
   * Returned exactly as found: nothing in this class sets an adapter or layout manager on rvCover
   * or rvDesc.
   */
  @NonNull
  public final RecyclerView rvCover;

  @NonNull
  public final RecyclerView rvDesc;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvRonggubi;

  @NonNull
  public final TextView tvRongzililv;

  @NonNull
  public final TextView tvRongziquyu;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTitleNumber;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Parameters follow field order, and many share a type, such as the five EditTexts and ten
   * TextViews; swapping two of them in bind's call would still compile yet store the wrong view,
   * so that call must list arguments in exactly this order.
   */
  private ActivityPublishXuqiuRongziBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSubmit, @NonNull ItemContractContentBinding contract,
      @NonNull EditText etDesc, @NonNull EditText etName, @NonNull EditText etRongziFangxiang,
      @NonNull EditText etRongzigubi, @NonNull EditText etTitle, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llRonggubi,
      @NonNull LinearLayout llRonglilv, @NonNull LinearLayout llRongziquyu,
      @NonNull LinearLayout llSee, @NonNull LinearLayout llType, @NonNull RecyclerView rvCover,
      @NonNull RecyclerView rvDesc, @NonNull MyToolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceType, @NonNull TextView tvRonggubi,
      @NonNull TextView tvRongzililv, @NonNull TextView tvRongziquyu, @NonNull TextView tvSee,
      @NonNull TextView tvTitleNumber, @NonNull TextView tvType, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.contract = contract;
    this.etDesc = etDesc;
    this.etName = etName;
    this.etRongziFangxiang = etRongziFangxiang;
    this.etRongzigubi = etRongzigubi;
    this.etTitle = etTitle;
    this.llAddress = llAddress;
    this.llPrice = llPrice;
    this.llRonggubi = llRonggubi;
    this.llRonglilv = llRonglilv;
    this.llRongziquyu = llRongziquyu;
    this.llSee = llSee;
    this.llType = llType;
    this.rvCover = rvCover;
    this.rvDesc = rvDesc;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvPrice = tvPrice;
    this.tvPriceType = tvPriceType;
    this.tvRonggubi = tvRonggubi;
    this.tvRongzililv = tvRongzililv;
    this.tvRongziquyu = tvRongziquyu;
    this.tvSee = tvSee;
    this.tvTitleNumber = tvTitleNumber;
    this.tvType = tvType;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the returned root is
   * detached and has no parent-derived layout params.
   */
  @NonNull
  public static ActivityPublishXuqiuRongziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static ActivityPublishXuqiuRongziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the inflated root, which bind requires; the parent still supplies layout params, and
    // attaching happens in the explicit addView below.
    View root = inflater.inflate(R.layout.activity_publish_xuqiu_rongzi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for twenty-seven ids and returns a binding holding the
   * results, or throws NullPointerException naming the first id that findViewById could not find.
   * Any view containing these ids works, not only one returned by inflate.
   */
  @NonNull
  public static ActivityPublishXuqiuRongziBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the throw only on a
    // failed lookup, with id left at that lookup's value.
    missingId: {
      // Lookups stop at the first miss: if bt_submit and tv_type are both absent, only bt_submit
      // is reported and no later id is tried.
      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      // contract is found as a plain View since only its subtree is needed;
      // ItemContractContentBinding.bind is then called on it before the remaining ids are checked,
      // so that call runs even if a later view such as et_desc is missing.
      id = R.id.contract;
      View contract = rootView.findViewById(id);
      if (contract == null) {
        break missingId;
      }
      ItemContractContentBinding binding_contract = ItemContractContentBinding.bind(contract);

      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_rongzi_fangxiang;
      EditText etRongziFangxiang = rootView.findViewById(id);
      if (etRongziFangxiang == null) {
        break missingId;
      }

      id = R.id.et_rongzigubi;
      EditText etRongzigubi = rootView.findViewById(id);
      if (etRongzigubi == null) {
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

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_ronggubi;
      LinearLayout llRonggubi = rootView.findViewById(id);
      if (llRonggubi == null) {
        break missingId;
      }

      id = R.id.ll_ronglilv;
      LinearLayout llRonglilv = rootView.findViewById(id);
      if (llRonglilv == null) {
        break missingId;
      }

      id = R.id.ll_rongziquyu;
      LinearLayout llRongziquyu = rootView.findViewById(id);
      if (llRongziquyu == null) {
        break missingId;
      }

      id = R.id.ll_see;
      LinearLayout llSee = rootView.findViewById(id);
      if (llSee == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = rootView.findViewById(id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_ronggubi;
      TextView tvRonggubi = rootView.findViewById(id);
      if (tvRonggubi == null) {
        break missingId;
      }

      id = R.id.tv_rongzililv;
      TextView tvRongzililv = rootView.findViewById(id);
      if (tvRongzililv == null) {
        break missingId;
      }

      id = R.id.tv_rongziquyu;
      TextView tvRongziquyu = rootView.findViewById(id);
      if (tvRongziquyu == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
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

      // The cast requires a LinearLayout root even when every child was found, and the argument
      // order must match the constructor's parameter list exactly.
      return new ActivityPublishXuqiuRongziBinding((LinearLayout) rootView, btSubmit,
          binding_contract, etDesc, etName, etRongziFangxiang, etRongzigubi, etTitle, llAddress,
          llPrice, llRonggubi, llRonglilv, llRongziquyu, llSee, llType, rvCover, rvDesc, toolbar,
          tvAddress, tvPrice, tvPriceType, tvRonggubi, tvRongzililv, tvRongziquyu, tvSee,
          tvTitleNumber, tvType, tvTypeName);
    }
    // For example, a missing rv_cover is reported as "com.meldarel.jilian:id/rv_cover" rather than
    // as its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always the lookup that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
