/*
 * Binds the item_order_list layout to typed fields so callers can reach its views without repeated
 * lookups. The inflate methods build the view tree and pass its root to bind. bind finds twelve
 * child views by id and gives them, with the root, to the private constructor. Every reference is
 * final and set once, so one instance belongs to exactly one inflated tree and must be rebuilt
 * with bind for another tree.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.meldarel.jilian.R;

/**
 * @noinspection all
 */
public final class ItemOrderListBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bt1;

  @NonNull
  public final Button bt2;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine2;

  /**
   * Private so that instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private ItemOrderListBinding(@NonNull LinearLayout rootView, @NonNull Button bt1,
      @NonNull Button bt2, @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivCover,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llUser,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvState, @NonNull TextView tvTitle, @NonNull View vLine2) {
    this.rootView = rootView;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.llBottom = llBottom;
    this.llUser = llUser;
    this.tvCancelOrder = tvCancelOrder;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, so a caller
   * that adds the root somewhere later must supply them.
   */
  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the inflated root rather than the
    // parent; the parent is still used to shape layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and stops at the first one absent, so a partly
   * matching tree never yields a binding.
   */
  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this labeled block and skips the return, landing on the error
    // path with id still holding the id that failed.
    missingId: {
      id = R.id.bt_1;
      Button bt1 = (Button) rootView.findViewById(id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt_2;
      Button bt2 = (Button) rootView.findViewById(id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = (RoundedImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = (RoundedImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = (LinearLayout) rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = (TextView) rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line2;
      // Kept as a plain View with no cast, so any view type under this id is accepted.
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemOrderListBinding((LinearLayout) rootView, bt1, bt2, ivAvatar, ivCover, llBottom,
          llUser, tvCancelOrder, tvName, tvPrice, tvState, tvTitle, vLine2);
    }
    // Example: if bt_1 is found but bt_2 is not, id equals R.id.bt_2 here, so the message names
    // that resource and not the first one looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
