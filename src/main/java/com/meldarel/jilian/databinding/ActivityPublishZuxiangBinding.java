/*
 * Gives final, typed references to the sixteen views of the activity_publish_zuxiang layout. One
 * of them, contract, is itself wrapped in a nested binding. Both inflate overloads end in bind,
 * which can also be used on a tree that is already inflated. bind looks the ids up one at a time,
 * remembering the current id. It builds the binding through the private constructor only when all
 * are present. Otherwise it reports the first missing id through a NullPointerException.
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

public final class ActivityPublishZuxiangBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * A nested binding over the included view with id contract. Its children are reached through
   * this object rather than as fields here.
   */
  @NonNull
  public final ItemContractContentBinding contract;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llPrice;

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
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvTitleNumber;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private so that only bind, after its null checks, can create a binding.
   */
  private ActivityPublishZuxiangBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull ItemContractContentBinding contract, @NonNull EditText etDesc,
      @NonNull EditText etPrice, @NonNull EditText etTitle, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llType, @NonNull RecyclerView rvCover,
      @NonNull RecyclerView rvDesc, @NonNull MyToolbar toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvPriceType, @NonNull TextView tvTitleNumber, @NonNull TextView tvType,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.contract = contract;
    this.etDesc = etDesc;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.llAddress = llAddress;
    this.llPrice = llPrice;
    this.llType = llType;
    this.rvCover = rvCover;
    this.rvDesc = rvDesc;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvPriceType = tvPriceType;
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
  public static ActivityPublishZuxiangBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so placing getRoot() in a hierarchy is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishZuxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, not parent. parent
    // still provides layout params when given.
    View root = inflater.inflate(R.layout.activity_publish_zuxiang, parent, false);
    // A null parent with attachToParent true would fail here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishZuxiangBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks out of this labeled block, so the constructor call is
    // skipped and id names the failing view.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = (Button) rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.contract;
      View contract = rootView.findViewById(id);
      if (contract == null) {
        break missingId;
      }
      // Built only after the contract view was found. This gives the included block its own typed
      // fields.
      ItemContractContentBinding binding_contract = ItemContractContentBinding.bind(contract);

      id = R.id.et_desc;
      EditText etDesc = (EditText) rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_price;
      // findViewById searches the whole subtree. If a view with this id exists but is not an
      // EditText, the cast throws ClassCastException rather than reaching the missing-view report.
      EditText etPrice = (EditText) rootView.findViewById(id);
      if (etPrice == null) {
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

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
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

      id = R.id.tv_price_type;
      TextView tvPriceType = (TextView) rootView.findViewById(id);
      if (tvPriceType == null) {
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

      // Runs only when every lookup succeeded. rootView itself must be a LinearLayout.
      return new ActivityPublishZuxiangBinding((LinearLayout) rootView, btSubmit, binding_contract,
          etDesc, etPrice, etTitle, llAddress, llPrice, llType, rvCover, rvDesc, toolbar, tvAddress,
          tvPriceType, tvTitleNumber, tvType, tvTypeName);
    }
    // Example: bt_submit, contract and et_desc are found but et_price is missing. id then holds
    // R.id.et_price, and the message ends with a name of the form package:id/et_price. Views
    // missing later in the order are not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also escapes from inflate. If attachToParent was true, the root is already
    // inside parent at that point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
