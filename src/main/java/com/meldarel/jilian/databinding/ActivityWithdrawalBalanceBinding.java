/*
 * Gives typed access to the activity_withdrawal_balance layout, whose root is a FrameLayout. One
 * child comes from the root itself, and seven others are found by id. inflate creates the tree and
 * passes it to bind. bind fills all the fields in one pass, or throws naming the first view it did
 * not find, so a returned binding always has every field set.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;

public final class ActivityWithdrawalBalanceBinding implements ViewBinding {
  
  /**
   * Same object as flContainer. bind casts the supplied view to FrameLayout for both, so a root of
   * another type fails with ClassCastException.
   */
  private final FrameLayout rootView;

  public final Button btConfirm;

  public final EditText etPrice;

  /**
   * Not looked up by id. It is the root view under a second name, so this field and getRoot always
   * return the same instance.
   */
  public final FrameLayout flContainer;

  public final LinearLayout llAccountSelecter;

  public final MyToolbar toolbar;

  public final TextView tvAccount;

  public final TextView tvBalance;

  public final TextView tvWithdraw;

  /**
   * Only bind calls this, once every lookup has produced a non-null view.
   */
  private ActivityWithdrawalBalanceBinding(FrameLayout rootView, Button btConfirm,
      EditText etPrice, FrameLayout flContainer, LinearLayout llAccountSelecter,
      MyToolbar toolbar, TextView tvAccount, TextView tvBalance, TextView tvWithdraw) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etPrice = etPrice;
    this.flContainer = flContainer;
    this.llAccountSelecter = llAccountSelecter;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvBalance = tvBalance;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityWithdrawalBalanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater is told not to attach, so
   * the returned root is the layout's own FrameLayout, which is then added manually.
   */
  public static ActivityWithdrawalBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdrawal_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById covers rootView and its descendants. Lookups run in a fixed order, and the first
   * null ends the block with id still set to that view's id.
   */
  public static ActivityWithdrawalBalanceBinding bind(View rootView) {
    // On the first missing view, break out and report its resource id.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      // The root view itself is the container.
      FrameLayout flContainer = (FrameLayout) rootView;

      // The container step sets no id and cannot fail, so a missing ll_account_selecter is still
      // reported under its own id, not under et_price.
      id = R.id.ll_account_selecter;
      LinearLayout llAccountSelecter = rootView.findViewById(id);
      if (llAccountSelecter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      return new ActivityWithdrawalBalanceBinding((FrameLayout) rootView, btConfirm, etPrice,
          flContainer, llAccountSelecter, toolbar, tvAccount, tvBalance, tvWithdraw);
    }
    // Example: with every view present except tv_balance, id holds tv_balance here. The message
    // then ends with a name of the form package:id/tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
