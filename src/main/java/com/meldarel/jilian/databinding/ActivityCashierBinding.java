/*
 * View binding for activity_cashier. inflate builds the layout and passes its root to bind, which
 * finds eleven required views by id, from bt_pay through tv_price, and keeps them in the public
 * final fields. bind throws for the first id that is absent in lookup order. The root must be a
 * LinearLayout.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;

public final class ActivityCashierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPay;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivZhanghu;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llZhanghu;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; instances come only from bind, with all eleven views found.
   */
  private ActivityCashierBinding(@NonNull LinearLayout rootView, @NonNull Button btPay,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivWechat, @NonNull ImageView ivZhanghu,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llZhanghu, @NonNull MyToolbar toolbar, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.ivAlipay = ivAlipay;
    this.ivWechat = ivWechat;
    this.ivZhanghu = ivZhanghu;
    this.llAlipay = llAlipay;
    this.llWechat = llWechat;
    this.llZhanghu = llZhanghu;
    this.toolbar = toolbar;
    this.tvOrderId = tvOrderId;
    this.tvOrderName = tvOrderName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false with a manual addView keeps the inflated layout as the root that bind receives;
    // a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.activity_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashierBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eleven lookups sets id first, and the first null breaks out with that id kept
    // for the exception below.
    missingId: {
      // Lookups follow this order, so when iv_wechat and tv_price are both missing, the message
      // names iv_wechat.
      id = R.id.bt_pay;
      Button btPay = rootView.findViewById(id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      // The ivZhanghu and llZhanghu views are required like the other payment rows.
      id = R.id.iv_zhanghu;
      ImageView ivZhanghu = rootView.findViewById(id);
      if (ivZhanghu == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = rootView.findViewById(id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_zhanghu;
      LinearLayout llZhanghu = rootView.findViewById(id);
      if (llZhanghu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; arguments follow the constructor's
      // order.
      return new ActivityCashierBinding((LinearLayout) rootView, btPay, ivAlipay, ivWechat,
          ivZhanghu, llAlipay, llWechat, llZhanghu, toolbar, tvOrderId, tvOrderName, tvPrice);
    }
    // The resource name of the first missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
