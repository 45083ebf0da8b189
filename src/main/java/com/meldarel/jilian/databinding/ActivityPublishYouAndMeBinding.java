/*
 * Binds the publishing form layout to typed fields, including a button, two EditTexts, two
 * RecyclerViews, two LinearLayouts, two text views, the toolbar and a nested binding for the view
 * with ID contract. inflate builds the view tree and passes its root to bind. bind resolves every
 * ID in declared order and throws on the first missing one. The contract entry differs from the
 * rest: its view is handed to ItemContractContentBinding.bind, and the returned binding is stored
 * rather than the raw view.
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

public final class ActivityPublishYouAndMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  /**
   * Holds a nested binding object, not a View, so callers reach that section's views through it.
   */
  @NonNull
  public final ItemContractContentBinding contract;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llAddress;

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
  public final TextView tvType;

  private ActivityPublishYouAndMeBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull ItemContractContentBinding contract, @NonNull EditText etDesc,
      @NonNull EditText etTitle, @NonNull LinearLayout llAddress, @NonNull LinearLayout llType,
      @NonNull RecyclerView rvCover, @NonNull RecyclerView rvDesc, @NonNull MyToolbar toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.contract = contract;
    this.etDesc = etDesc;
    this.etTitle = etTitle;
    this.llAddress = llAddress;
    this.llType = llType;
    this.rvCover = rvCover;
    this.rvDesc = rvDesc;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishYouAndMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishYouAndMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here. A true attachToParent with a null parent fails
    // at addView below.
    View root = inflater.inflate(R.layout.activity_publish_you_and_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishYouAndMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.contract;
      // Looked up as a plain View because it is only passed on to ItemContractContentBinding.bind.
      View contract = rootView.findViewById(id);
      if (contract == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. Any exception it throws therefore
      // surfaces before a missing et_desc or any later ID can be reported.
      ItemContractContentBinding binding_contract = ItemContractContentBinding.bind(contract);

      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // binding_contract, not the raw contract view, fills the contract field. The arguments must
      // keep the constructor's order, since several share a type.
      return new ActivityPublishYouAndMeBinding((LinearLayout) rootView, btSubmit, binding_contract,
          etDesc, etTitle, llAddress, llType, rvCover, rvDesc, toolbar, tvAddress, tvType);
    }
    // id still holds the failed ID even for contract, because the nested bind is reached only
    // after that lookup succeeds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
