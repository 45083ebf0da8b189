/*
 * Binds the dialog_account layout, exposing three LinearLayouts (llAlipay, llBank, llWechat) and
 * four ImageViews (ivAlipay, ivBank, ivDelete, ivWehchat) under a LinearLayout root. bind requires
 * all seven ids and builds the binding only if every lookup succeeds. The first id that is missing
 * is reported by its resource name in a NullPointerException.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

public final class DialogAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Spelled like the id iv_wehchat that bind looks up, while llWechat pairs with ll_wechat;
   * because the two spellings differ, a search for one will not find the other.
   */
  @NonNull
  public final ImageView ivWehchat;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * Takes the four ImageViews and then the three LinearLayouts, matching the order in which bind
   * passes them; since the views of each kind share a type, a swapped pair would still compile.
   */
  private DialogAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivBank, @NonNull ImageView ivDelete, @NonNull ImageView ivWehchat,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llWechat) {
    this.rootView = rootView;
    this.ivAlipay = ivAlipay;
    this.ivBank = ivBank;
    this.ivDelete = ivDelete;
    this.ivWehchat = ivWehchat;
    this.llAlipay = llAlipay;
    this.llBank = llBank;
    this.llWechat = llWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given parent only for layout params; addView attaches afterwards so that root stays the
    // dialog layout's own LinearLayout.
    View root = inflater.inflate(R.layout.dialog_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_alipay;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_bank;
      ImageView ivBank = rootView.findViewById(id);
      if (ivBank == null) {
        break missingId;
      }

      // iv_delete is checked third; if both it and iv_bank were absent, the error would name
      // iv_bank, since the lookups stop at the first miss.
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_wehchat;
      ImageView ivWehchat = rootView.findViewById(id);
      if (ivWehchat == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = rootView.findViewById(id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout then
      // throws ClassCastException here instead of the missing-view error.
      return new DialogAccountBinding((LinearLayout) rootView, ivAlipay, ivBank, ivDelete, ivWehchat,
          llAlipay, llBank, llWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
