/*
 * Wraps a view tree rooted at a LinearLayout and exposes a MyToolbar plus five TextViews, each
 * found by id. The inflate overloads build the tree and hand it to bind, which resolves the six
 * children in a fixed order. bind returns an immutable holder, or throws naming the first id that
 * is absent.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;

/**
 * 联系我们
 *
 */
public final class ActivityConsultContractBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so another root type fails
   * with a ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvWechat;

  private ActivityConsultContractBinding(@NonNull LinearLayout rootView,
      @NonNull MyToolbar toolbar, @NonNull TextView tvEmail, @NonNull TextView tvPhone,
      @NonNull TextView tvQq, @NonNull TextView tvSms, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvQq = tvQq;
    this.tvSms = tvSms;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static ActivityConsultContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static ActivityConsultContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent exists, and the view is added by hand
    // below. A true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_consult_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static ActivityConsultContractBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the view that was not found. For
    // example, a tree without tv_qq exits at the fourth check.
    missingId: {
      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = rootView.findViewById(id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ActivityConsultContractBinding((LinearLayout) rootView, toolbar, tvEmail, tvPhone,
          tvQq, tvSms, tvWechat);
    }
    // getResourceName gives the package:type/entry form of the saved id, so the message names the
    // absent view, for example ending in id/tv_sms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
