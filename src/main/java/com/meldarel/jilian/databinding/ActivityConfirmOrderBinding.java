/*
 * Wraps a view tree rooted at a LinearLayout and exposes ten child views found by id: one Button,
 * two RoundedImageViews, two nested LinearLayouts, a MyToolbar and four TextViews. Callers either
 * inflate the layout through one of the two inflate overloads or hand an existing tree to bind.
 * Both routes end in bind, which checks the children one by one in declaration order. The result
 * is an immutable holder whose public fields are read directly, and a tree missing any of the ten
 * ids yields no instance at all.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;

/**
 * 订单确认
 *
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the passed view, so the tree's top element must
   * be a LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btXiadan;

  /**
   * findViewById casts to the declared type, so the view with this id must be a RoundedImageView
   * from that library, or bind throws a ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout llContentBottom;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle1;

  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btXiadan,
      @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivCover,
      @NonNull LinearLayout llContentBottom, @NonNull LinearLayout llUserInfo,
      @NonNull MyToolbar toolbar, @NonNull TextView tvAllPrice, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.btXiadan = btXiadan;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.llContentBottom = llContentBottom;
    this.llUserInfo = llUserInfo;
    this.toolbar = toolbar;
    this.tvAllPrice = tvAllPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build fitting layout params; addView below
    // does the attaching, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step saves its id before the lookup, so a break leaves id pointing at the first absent
    // view. For example, a tree lacking tv_name stops at the eighth check, after seven successful
    // lookups.
    missingId: {
      id = R.id.bt_xiadan;
      Button btXiadan = rootView.findViewById(id);
      if (btXiadan == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_content_bottom;
      LinearLayout llContentBottom = rootView.findViewById(id);
      if (llContentBottom == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view, so every field of the new instance is
      // non-null.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, btXiadan, ivAvatar, ivCover,
          llContentBottom, llUserInfo, toolbar, tvAllPrice, tvName, tvPrice, tvTitle1);
    }
    // The saved id is turned into its full resource name, so the message ends in id/tv_price when
    // that TextView is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
