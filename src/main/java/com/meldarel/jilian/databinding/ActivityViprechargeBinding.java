/*
 * Wraps the activity_viprecharge layout in an object that holds its root and thirteen child views
 * as final fields. The view tree comes from the inflate path or from a view passed straight to
 * bind. bind resolves every child by id in a fixed sequence and either returns a complete binding
 * or throws naming the first id it could not find. The object holds no other state, and its fields
 * never change after construction.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;

public final class ActivityViprechargeBinding implements ViewBinding {
  
  /**
   * Returned by getRoot. It must be a LinearLayout, because bind casts the supplied view to that
   * type when building the instance.
   */
  private final LinearLayout rootView;

  public final Button btBuy;

  public final ImageView ivAlipay;

  public final ImageView ivIcon;

  public final ImageView ivWechat;

  public final ImageView ivZhanghu;

  public final LinearLayout llAlipay;

  public final LinearLayout llWechat;

  public final LinearLayout llZhanghu;

  public final RecyclerView rvVip;

  public final MyToolbar toolbar;

  public final TextView tvVipDesc;

  public final TextView tvVipPro;

  public final TextView tvVipTitle;

  /**
   * Private, so bind is the only way to get an instance. bind passes views here only after
   * confirming that none of them is null.
   */
  private ActivityViprechargeBinding(LinearLayout rootView, Button btBuy, ImageView ivAlipay,
      ImageView ivIcon, ImageView ivWechat, ImageView ivZhanghu, LinearLayout llAlipay,
      LinearLayout llWechat, LinearLayout llZhanghu, RecyclerView rvVip, MyToolbar toolbar,
      TextView tvVipDesc, TextView tvVipPro, TextView tvVipTitle) {
    this.rootView = rootView;
    this.btBuy = btBuy;
    this.ivAlipay = ivAlipay;
    this.ivIcon = ivIcon;
    this.ivWechat = ivWechat;
    this.ivZhanghu = ivZhanghu;
    this.llAlipay = llAlipay;
    this.llWechat = llWechat;
    this.llZhanghu = llZhanghu;
    this.rvVip = rvVip;
    this.toolbar = toolbar;
    this.tvVipDesc = tvVipDesc;
    this.tvVipPro = tvVipPro;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, which leaves the root without parent-derived
   * layout params.
   */
  public static ActivityViprechargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityViprechargeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the layout root itself. The
    // optional attach is done by hand afterwards, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_viprecharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so at any break id names the view that was just missing.
   * The search covers rootView itself and everything below it.
   */
  public static ActivityViprechargeBinding bind(View rootView) {
    // On the first missing view, break out and report its resource id.
    int id;
    missingId: {
      id = R.id.bt_buy;
      Button btBuy = rootView.findViewById(id);
      if (btBuy == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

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

      id = R.id.rv_vip;
      RecyclerView rvVip = rootView.findViewById(id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_vip_desc;
      TextView tvVipDesc = rootView.findViewById(id);
      if (tvVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_pro;
      TextView tvVipPro = rootView.findViewById(id);
      if (tvVipPro == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast assumes the layout's outermost
      // element is a LinearLayout.
      return new ActivityViprechargeBinding((LinearLayout) rootView, btBuy, ivAlipay, ivIcon,
          ivWechat, ivZhanghu, llAlipay, llWechat, llZhanghu, rvVip, toolbar, tvVipDesc, tvVipPro,
          tvVipTitle);
    }
    // Converts the numeric id into its resource name, for example package:id/rv_vip when only
    // rv_vip is absent. The name is then attached to the exception so a layout mismatch can be
    // traced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
