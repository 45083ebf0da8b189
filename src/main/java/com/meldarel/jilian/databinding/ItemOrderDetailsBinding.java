/*
 * Binds the item_order_details layout to eleven typed views under a LinearLayout root: two
 * RoundedImageViews, a nested LinearLayout and eight TextViews. inflate creates the hierarchy from
 * the layout and passes its root to bind. bind finds each view by id in the order the fields are
 * declared, and the private constructor keeps them in final fields. Construction happens only when
 * every lookup succeeds; otherwise a NullPointerException names the first missing id.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.meldarel.jilian.R;

public final class ItemOrderDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated layout; bind casts it to LinearLayout, so a different root type throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivCover;

  /**
   * A child container, distinct from the root, that bind looks up by id and casts to LinearLayout.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivCover,
      @NonNull LinearLayout llPrice, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvProfit, @NonNull TextView tvProportion, @NonNull TextView tvServicePrice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.llPrice = llPrice;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvProfit = tvProfit;
    this.tvProportion = tvProportion;
    this.tvServicePrice = tvServicePrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the view is neither given parent-based params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs for its id
    // lookups; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_order_details, parent, false);
    // A true flag with no parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so these ids may sit inside nested
      // containers such as ll_price.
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

      id = R.id.ll_price;
      // The cast needs the view under ll_price to be a LinearLayout or a subclass; another type
      // throws before the null check.
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The text-view lookups follow the field order; for example, if tv_price and tv_time were
      // both missing, tv_price is reported because it is checked fifth and tv_time ninth.
      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = (TextView) rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      TextView tvProportion = (TextView) rootView.findViewById(id);
      if (tvProportion == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = (TextView) rootView.findViewById(id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null, so no field of the binding is
      // null.
      return new ItemOrderDetailsBinding((LinearLayout) rootView, ivAvatar, ivCover, llPrice,
          tvName, tvPrice, tvProfit, tvProportion, tvServicePrice, tvTime, tvTitle, tvType);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
