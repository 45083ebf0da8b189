/*
 * Ties the pop_screen_window layout to thirteen views under a LinearLayout root: two
 * LinearLayouts, four RelativeLayouts, six TextViews and one plain View. inflate builds the tree
 * and calls bind, which searches for each by ID in field order. bind stops at the first absent one
 * with a NullPointerException naming it, and otherwise passes all thirteen to the private
 * constructor. An instance only holds these final references and never searches again.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

public final class PopScreenWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPublishTime;

  @NonNull
  public final LinearLayout llSortPrice;

  @NonNull
  public final RelativeLayout rlMorning;

  @NonNull
  public final RelativeLayout rlNight;

  @NonNull
  public final RelativeLayout rlPriceHigh;

  @NonNull
  public final RelativeLayout rlPriceLow;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMorning;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvPriceHigh;

  @NonNull
  public final TextView tvPriceLow;

  @NonNull
  public final TextView tvReset;

  /**
   * Declared as plain View, so whatever widget class carries the v_mask ID passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View vMask;

  /**
   * Arguments are positional and several share a type, so their order must match the call in bind;
   * exchanging two TextView or RelativeLayout arguments would compile yet bind the wrong widgets.
   */
  private PopScreenWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPublishTime, @NonNull LinearLayout llSortPrice,
      @NonNull RelativeLayout rlMorning, @NonNull RelativeLayout rlNight,
      @NonNull RelativeLayout rlPriceHigh, @NonNull RelativeLayout rlPriceLow,
      @NonNull TextView tvConfirm, @NonNull TextView tvMorning, @NonNull TextView tvNight,
      @NonNull TextView tvPriceHigh, @NonNull TextView tvPriceLow, @NonNull TextView tvReset,
      @NonNull View vMask) {
    this.rootView = rootView;
    this.llPublishTime = llPublishTime;
    this.llSortPrice = llSortPrice;
    this.rlMorning = rlMorning;
    this.rlNight = rlNight;
    this.rlPriceHigh = rlPriceHigh;
    this.rlPriceLow = rlPriceLow;
    this.tvConfirm = tvConfirm;
    this.tvMorning = tvMorning;
    this.tvNight = tvNight;
    this.tvPriceHigh = tvPriceHigh;
    this.tvPriceLow = tvPriceLow;
    this.tvReset = tvReset;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScreenWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScreenWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies only layout parameters here; the root is attached in the next
    // step, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_screen_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScreenWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so the break reports the first gap; if
    // tv_reset is missing, the eleven views before it are found, v_mask is never searched, and the
    // message names tv_reset.
    missingId: {
      id = R.id.ll_publish_time;
      // The declared type of the variable fixes the cast applied to findViewById's result, so a
      // view with this ID of another class throws ClassCastException instead of counting as
      // missing.
      LinearLayout llPublishTime = rootView.findViewById(id);
      if (llPublishTime == null) {
        break missingId;
      }

      id = R.id.ll_sort_price;
      LinearLayout llSortPrice = rootView.findViewById(id);
      if (llSortPrice == null) {
        break missingId;
      }

      id = R.id.rl_morning;
      RelativeLayout rlMorning = rootView.findViewById(id);
      if (rlMorning == null) {
        break missingId;
      }

      id = R.id.rl_night;
      RelativeLayout rlNight = rootView.findViewById(id);
      if (rlNight == null) {
        break missingId;
      }

      id = R.id.rl_price_high;
      RelativeLayout rlPriceHigh = rootView.findViewById(id);
      if (rlPriceHigh == null) {
        break missingId;
      }

      id = R.id.rl_price_low;
      RelativeLayout rlPriceLow = rootView.findViewById(id);
      if (rlPriceLow == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_morning;
      TextView tvMorning = rootView.findViewById(id);
      if (tvMorning == null) {
        break missingId;
      }

      id = R.id.tv_night;
      TextView tvNight = rootView.findViewById(id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tv_price_high;
      TextView tvPriceHigh = rootView.findViewById(id);
      if (tvPriceHigh == null) {
        break missingId;
      }

      id = R.id.tv_price_low;
      TextView tvPriceLow = rootView.findViewById(id);
      if (tvPriceLow == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups, so a top view that is not a LinearLayout
      // fails here with ClassCastException.
      return new PopScreenWindowBinding((LinearLayout) rootView, llPublishTime, llSortPrice,
          rlMorning, rlNight, rlPriceHigh, rlPriceLow, tvConfirm, tvMorning, tvNight, tvPriceHigh,
          tvPriceLow, tvReset, vMask);
    }
    // getResourceName turns the ID left by the break into its package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
