/*
 * Wraps the dialog_account_input layout so callers reach its confirm button, account text field
 * and delete image through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, which resolves every child from the root once and stores them in an immutable holder that
 * stays tied to that one view tree.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

public final class DialogAccountInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final ImageView ivDelete;

  private DialogAccountInputBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull EditText etAccount, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etAccount = etAccount;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static DialogAccountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because attaching through the
    // inflater would make it return the parent rather than the layout root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.dialog_account_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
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

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after every
      // lookup has already succeeded.
      return new DialogAccountInputBinding((LinearLayout) rootView, btConfirm, etAccount,
          ivDelete);
    }
    // Example: if bt_confirm is found but et_account is not, id still holds R.id.et_account, and
    // the message ends with a name such as com.meldarel.jilian:id/et_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
