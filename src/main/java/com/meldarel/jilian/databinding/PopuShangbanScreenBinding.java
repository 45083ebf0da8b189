/*
 * Gives typed access to the views of the popu_shangban_screen layout, so callers reach them
 * without repeated id lookups. The inflate methods build the view tree from that layout,
 * optionally add it to a parent, and pass its root to bind. bind finds each of the 25 child views
 * by id and hands them all to the private constructor, which stores them in public final fields.
 * If any id is not found, bind throws a NullPointerException naming the first missing one, so a
 * layout edit that drops or renames one of these ids fails as soon as the binding is created.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.meldarel.jilian.R;

public final class PopuShangbanScreenBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and the only view that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etJobTitle;

  @NonNull
  public final EditText etLearn;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMaxPriceWan;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final EditText etMinPriceWan;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPrice2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlMan;

  @NonNull
  public final RelativeLayout rlMorning;

  @NonNull
  public final RelativeLayout rlNight;

  @NonNull
  public final RelativeLayout rlWoman;

  @NonNull
  public final RelativeLayout rlYingpin;

  @NonNull
  public final RelativeLayout rlZhaopin;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvMorning;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvWoman;

  @NonNull
  public final TextView tvYingpin;

  @NonNull
  public final TextView tvZhaopin;

  @NonNull
  public final View vMask;

  /**
   * Private so that bind is the only way to get an instance, which means every field has been
   * checked as non-null before any binding exists.
   */
  private PopuShangbanScreenBinding(@NonNull LinearLayout rootView, @NonNull EditText etJobTitle,
      @NonNull EditText etLearn, @NonNull EditText etMaxPrice, @NonNull EditText etMaxPriceWan,
      @NonNull EditText etMinPrice, @NonNull EditText etMinPriceWan,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llPrice2,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlMan,
      @NonNull RelativeLayout rlMorning, @NonNull RelativeLayout rlNight,
      @NonNull RelativeLayout rlWoman, @NonNull RelativeLayout rlYingpin,
      @NonNull RelativeLayout rlZhaopin, @NonNull TextView tvConfirm, @NonNull TextView tvMan,
      @NonNull TextView tvMorning, @NonNull TextView tvNight, @NonNull TextView tvPriceType,
      @NonNull TextView tvReset, @NonNull TextView tvWoman, @NonNull TextView tvYingpin,
      @NonNull TextView tvZhaopin, @NonNull View vMask) {
    this.rootView = rootView;
    this.etJobTitle = etJobTitle;
    this.etLearn = etLearn;
    this.etMaxPrice = etMaxPrice;
    this.etMaxPriceWan = etMaxPriceWan;
    this.etMinPrice = etMinPrice;
    this.etMinPriceWan = etMinPriceWan;
    this.llContent = llContent;
    this.llPrice2 = llPrice2;
    this.nestedScrollView = nestedScrollView;
    this.rlMan = rlMan;
    this.rlMorning = rlMorning;
    this.rlNight = rlNight;
    this.rlWoman = rlWoman;
    this.rlYingpin = rlYingpin;
    this.rlZhaopin = rlZhaopin;
    this.tvConfirm = tvConfirm;
    this.tvMan = tvMan;
    this.tvMorning = tvMorning;
    this.tvNight = tvNight;
    this.tvPriceType = tvPriceType;
    this.tvReset = tvReset;
    this.tvWoman = tvWoman;
    this.tvYingpin = tvYingpin;
    this.tvZhaopin = tvZhaopin;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuShangbanScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so it stays detached and gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuShangbanScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because an attaching inflate returns the parent
    // rather than the layout's own root; parent is still passed so the root's layout params can be
    // generated for that container.
    View root = inflater.inflate(R.layout.popu_shangban_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuShangbanScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A successful run returns from inside this labeled block, so the code after it runs only
    // after a break, with id still holding the lookup that failed.
    missingId: {
      // The lookup order decides which id is reported when several are absent: if both et_learn
      // and v_mask are missing, the message names et_learn.
      id = R.id.et_job_title;
      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth in the layout.
      EditText etJobTitle = rootView.findViewById(id);
      if (etJobTitle == null) {
        break missingId;
      }

      id = R.id.et_learn;
      EditText etLearn = rootView.findViewById(id);
      if (etLearn == null) {
        break missingId;
      }

      id = R.id.et_max_price;
      EditText etMaxPrice = rootView.findViewById(id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.et_max_price_wan;
      EditText etMaxPriceWan = rootView.findViewById(id);
      if (etMaxPriceWan == null) {
        break missingId;
      }

      id = R.id.et_min_price;
      EditText etMinPrice = rootView.findViewById(id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.et_min_price_wan;
      EditText etMinPriceWan = rootView.findViewById(id);
      if (etMinPriceWan == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_price_2;
      LinearLayout llPrice2 = rootView.findViewById(id);
      if (llPrice2 == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_man;
      RelativeLayout rlMan = rootView.findViewById(id);
      if (rlMan == null) {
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

      id = R.id.rl_woman;
      RelativeLayout rlWoman = rootView.findViewById(id);
      if (rlWoman == null) {
        break missingId;
      }

      id = R.id.rl_yingpin;
      RelativeLayout rlYingpin = rootView.findViewById(id);
      if (rlYingpin == null) {
        break missingId;
      }

      id = R.id.rl_zhaopin;
      RelativeLayout rlZhaopin = rootView.findViewById(id);
      if (rlZhaopin == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = rootView.findViewById(id);
      if (tvMan == null) {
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

      id = R.id.tv_price_type;
      TextView tvPriceType = rootView.findViewById(id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = rootView.findViewById(id);
      if (tvWoman == null) {
        break missingId;
      }

      id = R.id.tv_yingpin;
      TextView tvYingpin = rootView.findViewById(id);
      if (tvYingpin == null) {
        break missingId;
      }

      id = R.id.tv_zhaopin;
      TextView tvZhaopin = rootView.findViewById(id);
      if (tvZhaopin == null) {
        break missingId;
      }

      id = R.id.v_mask;
      // Typed as a plain View, so a view of any class with this id passes the check.
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      // The cast is not covered by the missing-id check; a root that is not a LinearLayout throws
      // ClassCastException here instead.
      return new PopuShangbanScreenBinding((LinearLayout) rootView, etJobTitle, etLearn,
          etMaxPrice, etMaxPriceWan, etMinPrice, etMinPriceWan, llContent, llPrice2,
          nestedScrollView, rlMan, rlMorning, rlNight, rlWoman, rlYingpin, rlZhaopin, tvConfirm,
          tvMan, tvMorning, tvNight, tvPriceType, tvReset, tvWoman, tvYingpin, tvZhaopin, vMask);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the exception
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
