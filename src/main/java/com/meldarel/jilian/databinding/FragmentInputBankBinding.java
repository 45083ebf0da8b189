/*
 * Turns the fragment_input_bank layout into a holder for one button, three text fields and one
 * image view, under a FrameLayout root. inflate builds the tree and passes its root to bind, which
 * looks up the five children in order, throws on the first one missing, and otherwise calls the
 * private constructor.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

public final class FragmentInputBankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etHouse;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Only bind calls this, after every reference has been checked for null.
   */
  private FragmentInputBankBinding(@NonNull FrameLayout rootView, @NonNull Button btConfirm,
      @NonNull EditText etAccount, @NonNull EditText etBank, @NonNull EditText etHouse,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etAccount = etAccount;
    this.etBank = etBank;
    this.etHouse = etHouse;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under the attachToParent flag. A true
    // flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_input_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputBankBinding bind(@NonNull View rootView) {
    // Carries the id being looked up, so after a break the error names the missing view.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_bank;
      EditText etBank = rootView.findViewById(id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.et_house;
      EditText etHouse = rootView.findViewById(id);
      if (etHouse == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentInputBankBinding((FrameLayout) rootView, btConfirm, etAccount, etBank,
          etHouse, ivDelete);
    }
    // For example, if et_house is absent, lookups stop after et_bank succeeds, id is
    // R.id.et_house, and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
