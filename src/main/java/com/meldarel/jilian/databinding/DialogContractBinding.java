/*
 * Holds typed references to the views of the dialog_contract layout: a confirm button, labels for
 * the account and the command with a copy label for each, an account type label and a content
 * label. inflate builds the view tree and hands its root to bind, which looks up seven IDs in a
 * fixed order and stops at the first one it cannot resolve. The root and every child reference are
 * final, so a binding always describes a single inflated tree.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

public final class DialogContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountCopy;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvCommand;

  @NonNull
  public final TextView tvCommandCopy;

  @NonNull
  public final TextView tvContent;

  /**
   * The constructor is private, so an instance can only come from bind, after all seven views were
   * found.
   */
  private DialogContractBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountCopy,
      @NonNull TextView tvAccountType, @NonNull TextView tvCommand, @NonNull TextView tvCommandCopy,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.tvAccount = tvAccount;
    this.tvAccountCopy = tvAccountCopy;
    this.tvAccountType = tvAccountType;
    this.tvCommand = tvCommand;
    this.tvCommandCopy = tvCommandCopy;
    this.tvContent = tvContent;
  }

  /**
   * getRoot narrows the ViewBinding return type to LinearLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, because an inflater attach would return the parent, which bind
    // could not cast to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContractBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name. When several views are absent, only the
      // first in that order is reported, so a second missing view shows up only after the first
      // one is restored.
      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_copy;
      TextView tvAccountCopy = rootView.findViewById(id);
      if (tvAccountCopy == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = rootView.findViewById(id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_command;
      TextView tvCommand = rootView.findViewById(id);
      if (tvCommand == null) {
        break missingId;
      }

      id = R.id.tv_command_copy;
      TextView tvCommandCopy = rootView.findViewById(id);
      if (tvCommandCopy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogContractBinding((LinearLayout) rootView, btConfirm, tvAccount, tvAccountCopy,
          tvAccountType, tvCommand, tvCommandCopy, tvContent);
    }
    // getResourceName yields the full package:type/entry name, so a missing tv_command_copy is
    // reported as id/tv_command_copy with its package prefix rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
