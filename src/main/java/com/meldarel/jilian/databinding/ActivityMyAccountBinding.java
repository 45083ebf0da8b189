/*
 * Binds the activity_my_account layout to seven typed child views: a button, two RelativeLayout
 * rows, the toolbar and three text views. inflate builds the tree and hands its root to bind. bind
 * finds each view by id in order and throws naming the first id it cannot find; otherwise it
 * passes all of them to the private constructor. The root must be a LinearLayout for the final
 * cast.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;

public final class ActivityMyAccountBinding implements ViewBinding {
  /**
   * The view bind received, held as a LinearLayout so getRoot can return it directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btWithdrawal;

  @NonNull
  public final RelativeLayout rlAccountNumber;

  @NonNull
  public final RelativeLayout rlBill;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBillDesc;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, with every view already checked for null.
   */
  private ActivityMyAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btWithdrawal,
      @NonNull RelativeLayout rlAccountNumber, @NonNull RelativeLayout rlBill,
      @NonNull MyToolbar toolbar, @NonNull TextView tvAccountNumber, @NonNull TextView tvBillDesc,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btWithdrawal = btWithdrawal;
    this.rlAccountNumber = rlAccountNumber;
    this.rlBill = rlBill;
    this.toolbar = toolbar;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBillDesc = tvBillDesc;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params here without adding it. The addView call below
    // does the attaching when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_withdrawal;
      Button btWithdrawal = (Button) rootView.findViewById(id);
      if (btWithdrawal == null) {
        break missingId;
      }

      id = R.id.rl_account_number;
      RelativeLayout rlAccountNumber = (RelativeLayout) rootView.findViewById(id);
      if (rlAccountNumber == null) {
        break missingId;
      }

      id = R.id.rl_bill;
      RelativeLayout rlBill = (RelativeLayout) rootView.findViewById(id);
      if (rlBill == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up by the learning, member center and release bindings.
      // findViewById searches only this root and its descendants, so it returns the toolbar inside
      // this layout.
      id = R.id.toolbar;
      MyToolbar toolbar = (MyToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_number;
      TextView tvAccountNumber = (TextView) rootView.findViewById(id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_bill_desc;
      TextView tvBillDesc = (TextView) rootView.findViewById(id);
      if (tvBillDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ActivityMyAccountBinding((LinearLayout) rootView, btWithdrawal, rlAccountNumber,
          rlBill, toolbar, tvAccountNumber, tvBillDesc, tvPrice);
    }
    // id still holds the lookup that broke out. If tv_bill_desc were absent, the message would end
    // with com.meldarel.jilian:id/tv_bill_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
