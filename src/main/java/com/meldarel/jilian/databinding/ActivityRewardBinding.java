/*
 * Gives final, typed references to the eleven views of the activity_reward layout. These are a
 * confirm button, a price field, three image views, three row layouts, the toolbar and two text
 * views. The inflate overloads build the layout and pass its root to bind. bind looks up each id
 * in a fixed order and returns a binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;

public final class ActivityRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etPrice;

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
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUser;

  private ActivityRewardBinding(@NonNull LinearLayout rootView, @NonNull Button btConfirm,
      @NonNull EditText etPrice, @NonNull ImageView ivAlipay, @NonNull ImageView ivWechat,
      @NonNull ImageView ivZhanghu, @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llZhanghu, @NonNull MyToolbar toolbar, @NonNull TextView tvPrice,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.etPrice = etPrice;
    this.ivAlipay = ivAlipay;
    this.ivWechat = ivWechat;
    this.ivZhanghu = ivZhanghu;
    this.llAlipay = llAlipay;
    this.llWechat = llWechat;
    this.llZhanghu = llZhanghu;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
    this.tvUser = tvUser;
  }

  /**
   * Returns the view given to bind; after inflate that is the layout's top-level LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out of this block to the report below, with id still
    // naming that view.
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = (Button) rootView.findViewById(id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = (EditText) rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      // A view found under this id that is not an ImageView makes the cast throw
      // ClassCastException before any null check.
      id = R.id.iv_alipay;
      ImageView ivAlipay = (ImageView) rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = (ImageView) rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_zhanghu;
      ImageView ivZhanghu = (ImageView) rootView.findViewById(id);
      if (ivZhanghu == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = (LinearLayout) rootView.findViewById(id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = (LinearLayout) rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_zhanghu;
      LinearLayout llZhanghu = (LinearLayout) rootView.findViewById(id);
      if (llZhanghu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = (MyToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = (TextView) rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. rootView must itself be a LinearLayout for this
      // cast.
      return new ActivityRewardBinding((LinearLayout) rootView, btConfirm, etPrice, ivAlipay,
          ivWechat, ivZhanghu, llAlipay, llWechat, llZhanghu, toolbar, tvPrice, tvUser);
    }
    // Example: bt_confirm and et_price are found but iv_alipay is missing. id is then
    // R.id.iv_alipay, and the message ends with a name of the form package:id/iv_alipay.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it escapes through inflate too, possibly after the root was already added to
    // parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
