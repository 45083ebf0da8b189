/*
 * Gives typed access to the views of the activity_publish_rouzitouzi layout through final fields,
 * most of them plain views. One field, contract, is instead a nested ItemContractContentBinding
 * built over the sub-tree that carries that id. Both inflate methods end in bind, which checks the
 * ids one by one in a fixed order. The nested binding is built as soon as its container is found,
 * before the remaining ids are checked. If a view is absent, bind throws and names the first
 * missing id; otherwise it builds an immutable holder whose getRoot returns the LinearLayout
 * passed in.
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

public final class ActivityPublishRouzitouziBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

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

  @NonNull
  public final RecyclerView rvCover;

  @NonNull
  public final RecyclerView rvDesc;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNameType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvRonggubi;

  @NonNull
  public final TextView tvRongziQuyuType;

  @NonNull
  public final TextView tvRongzililv;

  @NonNull
  public final TextView tvRongziquyu;

  @NonNull
  public final TextView tvRongziquyuLevel;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTitleNumber;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so instances only come from bind after every reference has been checked as non-null.
   * It stores the references and nothing more.
   */
  private ActivityPublishRouzitouziBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull ItemContractContentBinding contract, @NonNull EditText etDesc,
      @NonNull EditText etName, @NonNull EditText etRongziFangxiang,
      @NonNull EditText etRongzigubi, @NonNull EditText etTitle, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llRonggubi,
      @NonNull LinearLayout llRonglilv, @NonNull LinearLayout llRongziquyu,
      @NonNull LinearLayout llSee, @NonNull LinearLayout llType, @NonNull RecyclerView rvCover,
      @NonNull RecyclerView rvDesc, @NonNull MyToolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvNameType, @NonNull TextView tvPrice, @NonNull TextView tvPriceType,
      @NonNull TextView tvRonggubi, @NonNull TextView tvRongziQuyuType,
      @NonNull TextView tvRongzililv, @NonNull TextView tvRongziquyu,
      @NonNull TextView tvRongziquyuLevel, @NonNull TextView tvSee,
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
    this.tvNameType = tvNameType;
    this.tvPrice = tvPrice;
    this.tvPriceType = tvPriceType;
    this.tvRonggubi = tvRonggubi;
    this.tvRongziQuyuType = tvRongziQuyuType;
    this.tvRongzililv = tvRongzililv;
    this.tvRongziquyu = tvRongziquyu;
    this.tvRongziquyuLevel = tvRongziquyuLevel;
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

  @NonNull
  public static ActivityPublishRouzitouziBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the XML root are not resolved against a
    // container; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishRouzitouziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. A given
    // parent only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.activity_publish_rouzitouzi, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes null
    // with false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent before bind can throw for a missing view.
    return bind(root);
  }

  @NonNull
  public static ActivityPublishRouzitouziBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id left at the failing id, which skips the
    // return and falls through to the throw. For example, if et_name is absent, bt_submit,
    // contract and et_desc pass, and the message names et_name.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.contract;
      // Fetched as a plain View, because only its sub-tree is needed, which is handed to the
      // nested binding below.
      View contract = rootView.findViewById(id);
      if (contract == null) {
        break missingId;
      }
      // Runs as soon as the container is found, before the ids below are checked. Any exception
      // from this call propagates out of bind directly, without passing through the missing-id
      // throw at the end.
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

      id = R.id.tv_name_type;
      TextView tvNameType = rootView.findViewById(id);
      if (tvNameType == null) {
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

      id = R.id.tv_rongzi_quyu_type;
      TextView tvRongziQuyuType = rootView.findViewById(id);
      if (tvRongziQuyuType == null) {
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

      id = R.id.tv_rongziquyu_level;
      TextView tvRongziquyuLevel = rootView.findViewById(id);
      if (tvRongziquyuLevel == null) {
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

      // Reached only when all 30 lookups, including the contract container, have succeeded. Many
      // parameters share a type, so a reordering here would still compile but hand views to the
      // wrong fields; the order must follow the constructor's parameter list.
      return new ActivityPublishRouzitouziBinding((LinearLayout) rootView, btSubmit,
          binding_contract, etDesc, etName, etRongziFangxiang, etRongzigubi, etTitle, llAddress,
          llPrice, llRonggubi, llRonglilv, llRongziquyu, llSee, llType, rvCover, rvDesc, toolbar,
          tvAddress, tvNameType, tvPrice, tvPriceType, tvRonggubi, tvRongziQuyuType,
          tvRongzililv, tvRongziquyu, tvRongziquyuLevel, tvSee, tvTitleNumber, tvType, tvTypeName);
    }
    // Converts the failed numeric id into its full resource name, which is then used for the
    // message. The id always comes from R.id, so the lookup has a name to return.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the layout lacks a required view. The message names the first id that was not
    // found, in the order the lookups ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
