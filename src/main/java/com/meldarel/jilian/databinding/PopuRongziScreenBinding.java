/*
 * Turns the popu_rongzi_screen tree into typed fields so callers reach its views without their own
 * lookups. inflate builds the tree and hands the root to bind. bind looks up every required view
 * by id, in field order, and passes them to the private constructor, which only stores them. The
 * first id that can't be found ends the lookups with a NullPointerException naming that id, so a
 * binding only exists once every view has been found. After that the fields never change.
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

/**
 * Implementing ViewBinding lets generic host code take the root through getRoot without knowing
 * this class.
 */
public final class PopuRongziScreenBinding implements ViewBinding {
  /**
   * The inflated layout's top view, cast to LinearLayout in bind; getRoot returns it and it is the
   * view a host attaches.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText fields come in min/max pairs with the same suffix (Gu, Gubi, Lilv, Price,
   * Qixian). The binding only holds them; reading or checking their text is left to the code that
   * owns the binding.
   */
  @NonNull
  public final EditText etMaxGu;

  @NonNull
  public final EditText etMaxGubi;

  @NonNull
  public final EditText etMaxLilv;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMaxQixian;

  @NonNull
  public final EditText etMinGu;

  @NonNull
  public final EditText etMinGubi;

  @NonNull
  public final EditText etMinLilv;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final EditText etMinQixian;

  /**
   * Found by id like the rest, so it is whatever view carries ll_content at or under the root; the
   * outer layout comes from getRoot.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Every rl field has a tv field with the same suffix (rlBai and tvBai, rlYue and tvYue). No
   * listener is set on either here, so all click handling belongs to the code that owns the
   * binding.
   */
  @NonNull
  public final RelativeLayout rlBai;

  @NonNull
  public final RelativeLayout rlGu;

  @NonNull
  public final RelativeLayout rlGubiBai;

  @NonNull
  public final RelativeLayout rlGubiQian;

  @NonNull
  public final RelativeLayout rlGubiWan;

  @NonNull
  public final RelativeLayout rlMorning;

  @NonNull
  public final RelativeLayout rlNian;

  @NonNull
  public final RelativeLayout rlNight;

  @NonNull
  public final RelativeLayout rlQian;

  @NonNull
  public final RelativeLayout rlRi;

  @NonNull
  public final RelativeLayout rlTigong;

  @NonNull
  public final RelativeLayout rlWan;

  @NonNull
  public final RelativeLayout rlWangu;

  @NonNull
  public final RelativeLayout rlWanyuan;

  @NonNull
  public final RelativeLayout rlXuqiu;

  @NonNull
  public final RelativeLayout rlYigu;

  @NonNull
  public final RelativeLayout rlYiyuan;

  @NonNull
  public final RelativeLayout rlYuan;

  @NonNull
  public final RelativeLayout rlYue;

  @NonNull
  public final TextView tvBai;

  /**
   * tvConfirm, tvLilvType, tvPriceType and tvReset are the only tv fields with no rl field of the
   * same suffix.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGu;

  @NonNull
  public final TextView tvGubiBai;

  @NonNull
  public final TextView tvGubiQian;

  @NonNull
  public final TextView tvGubiWan;

  @NonNull
  public final TextView tvLilvType;

  @NonNull
  public final TextView tvMorning;

  @NonNull
  public final TextView tvNian;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvQian;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvRi;

  @NonNull
  public final TextView tvTigong;

  @NonNull
  public final TextView tvWan;

  @NonNull
  public final TextView tvWangu;

  @NonNull
  public final TextView tvWanyuan;

  @NonNull
  public final TextView tvXuqiu;

  @NonNull
  public final TextView tvYigu;

  @NonNull
  public final TextView tvYiyuan;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final TextView tvYue;

  /**
   * Typed as plain View, so any view class under v_mask is accepted, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View vMask;

  /**
   * Private, so a binding only comes from bind, which has already checked every argument for null.
   * The constructor does no checks of its own and just stores each argument in the field of the
   * same name.
   */
  private PopuRongziScreenBinding(@NonNull LinearLayout rootView, @NonNull EditText etMaxGu,
      @NonNull EditText etMaxGubi, @NonNull EditText etMaxLilv, @NonNull EditText etMaxPrice,
      @NonNull EditText etMaxQixian, @NonNull EditText etMinGu, @NonNull EditText etMinGubi,
      @NonNull EditText etMinLilv, @NonNull EditText etMinPrice, @NonNull EditText etMinQixian,
      @NonNull LinearLayout llContent, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlBai, @NonNull RelativeLayout rlGu,
      @NonNull RelativeLayout rlGubiBai, @NonNull RelativeLayout rlGubiQian,
      @NonNull RelativeLayout rlGubiWan, @NonNull RelativeLayout rlMorning,
      @NonNull RelativeLayout rlNian, @NonNull RelativeLayout rlNight,
      @NonNull RelativeLayout rlQian, @NonNull RelativeLayout rlRi,
      @NonNull RelativeLayout rlTigong, @NonNull RelativeLayout rlWan,
      @NonNull RelativeLayout rlWangu, @NonNull RelativeLayout rlWanyuan,
      @NonNull RelativeLayout rlXuqiu, @NonNull RelativeLayout rlYigu,
      @NonNull RelativeLayout rlYiyuan, @NonNull RelativeLayout rlYuan,
      @NonNull RelativeLayout rlYue, @NonNull TextView tvBai, @NonNull TextView tvConfirm,
      @NonNull TextView tvGu, @NonNull TextView tvGubiBai, @NonNull TextView tvGubiQian,
      @NonNull TextView tvGubiWan, @NonNull TextView tvLilvType, @NonNull TextView tvMorning,
      @NonNull TextView tvNian, @NonNull TextView tvNight, @NonNull TextView tvPriceType,
      @NonNull TextView tvQian, @NonNull TextView tvReset, @NonNull TextView tvRi,
      @NonNull TextView tvTigong, @NonNull TextView tvWan, @NonNull TextView tvWangu,
      @NonNull TextView tvWanyuan, @NonNull TextView tvXuqiu, @NonNull TextView tvYigu,
      @NonNull TextView tvYiyuan, @NonNull TextView tvYuan, @NonNull TextView tvYue,
      @NonNull View vMask) {
    // Parameter order, assignment order and the argument list in bind all follow the field order.
    // Adding a view therefore takes a field, a parameter, an assignment and a lookup in bind
    // together.
    this.rootView = rootView;
    this.etMaxGu = etMaxGu;
    this.etMaxGubi = etMaxGubi;
    this.etMaxLilv = etMaxLilv;
    this.etMaxPrice = etMaxPrice;
    this.etMaxQixian = etMaxQixian;
    this.etMinGu = etMinGu;
    this.etMinGubi = etMinGubi;
    this.etMinLilv = etMinLilv;
    this.etMinPrice = etMinPrice;
    this.etMinQixian = etMinQixian;
    this.llContent = llContent;
    this.nestedScrollView = nestedScrollView;
    this.rlBai = rlBai;
    this.rlGu = rlGu;
    this.rlGubiBai = rlGubiBai;
    this.rlGubiQian = rlGubiQian;
    this.rlGubiWan = rlGubiWan;
    this.rlMorning = rlMorning;
    this.rlNian = rlNian;
    this.rlNight = rlNight;
    this.rlQian = rlQian;
    this.rlRi = rlRi;
    this.rlTigong = rlTigong;
    this.rlWan = rlWan;
    this.rlWangu = rlWangu;
    this.rlWanyuan = rlWanyuan;
    this.rlXuqiu = rlXuqiu;
    this.rlYigu = rlYigu;
    this.rlYiyuan = rlYiyuan;
    this.rlYuan = rlYuan;
    this.rlYue = rlYue;
    this.tvBai = tvBai;
    this.tvConfirm = tvConfirm;
    this.tvGu = tvGu;
    this.tvGubiBai = tvGubiBai;
    this.tvGubiQian = tvGubiQian;
    this.tvGubiWan = tvGubiWan;
    this.tvLilvType = tvLilvType;
    this.tvMorning = tvMorning;
    this.tvNian = tvNian;
    this.tvNight = tvNight;
    this.tvPriceType = tvPriceType;
    this.tvQian = tvQian;
    this.tvReset = tvReset;
    this.tvRi = tvRi;
    this.tvTigong = tvTigong;
    this.tvWan = tvWan;
    this.tvWangu = tvWangu;
    this.tvWanyuan = tvWanyuan;
    this.tvXuqiu = tvXuqiu;
    this.tvYigu = tvYigu;
    this.tvYiyuan = tvYiyuan;
    this.tvYuan = tvYuan;
    this.tvYue = tvYue;
    this.vMask = vMask;
  }

  /**
   * Returns the same LinearLayout on every call. The binding holds no lifecycle, so dropping it
   * does not detach or release the views.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes, so the caller supplies
   * layout params when it adds the returned root somewhere.
   */
  @NonNull
  public static PopuRongziScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuRongziScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become matching LayoutParams;
    // false defers the attach to the explicit addView below.
    View root = inflater.inflate(R.layout.popu_rongzi_screen, parent, false);
    // A true attachToParent requires a non-null parent; addView appends the root after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so on a missing id the exception is thrown when the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree. rootView must be a LinearLayout, or the cast in the final
   * return throws ClassCastException after all the lookups have succeeded.
   */
  @NonNull
  public static PopuRongziScreenBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // A labeled block: each lookup either continues or breaks out. The success path returns from
    // inside, so the code after the block only runs for a missing view.
    missingId: {
      id = R.id.et_max_gu;
      // findViewById checks rootView itself and then its descendants and returns the first match.
      // If the layout repeats an id, the field gets whichever view the search meets first.
      EditText etMaxGu = rootView.findViewById(id);
      // Null means the inflated tree, for whatever configuration produced it, has no view with
      // this id; the first such id stops every later lookup.
      if (etMaxGu == null) {
        break missingId;
      }

      // The lookup order only decides which id the exception names when several are absent. With
      // et_max_gu and tv_yue both missing, the message names et_max_gu.
      id = R.id.et_max_gubi;
      EditText etMaxGubi = rootView.findViewById(id);
      if (etMaxGubi == null) {
        break missingId;
      }

      id = R.id.et_max_lilv;
      EditText etMaxLilv = rootView.findViewById(id);
      if (etMaxLilv == null) {
        break missingId;
      }

      id = R.id.et_max_price;
      EditText etMaxPrice = rootView.findViewById(id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.et_max_qixian;
      EditText etMaxQixian = rootView.findViewById(id);
      if (etMaxQixian == null) {
        break missingId;
      }

      id = R.id.et_min_gu;
      EditText etMinGu = rootView.findViewById(id);
      if (etMinGu == null) {
        break missingId;
      }

      id = R.id.et_min_gubi;
      EditText etMinGubi = rootView.findViewById(id);
      if (etMinGubi == null) {
        break missingId;
      }

      id = R.id.et_min_lilv;
      EditText etMinLilv = rootView.findViewById(id);
      if (etMinLilv == null) {
        break missingId;
      }

      id = R.id.et_min_price;
      EditText etMinPrice = rootView.findViewById(id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.et_min_qixian;
      EditText etMinQixian = rootView.findViewById(id);
      if (etMinQixian == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // The result of findViewById is cast to the declared type on assignment. A view of another
      // class under this id throws ClassCastException instead of the missing-id exception.
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_bai;
      RelativeLayout rlBai = rootView.findViewById(id);
      if (rlBai == null) {
        break missingId;
      }

      id = R.id.rl_gu;
      RelativeLayout rlGu = rootView.findViewById(id);
      if (rlGu == null) {
        break missingId;
      }

      id = R.id.rl_gubi_bai;
      RelativeLayout rlGubiBai = rootView.findViewById(id);
      if (rlGubiBai == null) {
        break missingId;
      }

      id = R.id.rl_gubi_qian;
      RelativeLayout rlGubiQian = rootView.findViewById(id);
      if (rlGubiQian == null) {
        break missingId;
      }

      id = R.id.rl_gubi_wan;
      RelativeLayout rlGubiWan = rootView.findViewById(id);
      if (rlGubiWan == null) {
        break missingId;
      }

      id = R.id.rl_morning;
      RelativeLayout rlMorning = rootView.findViewById(id);
      if (rlMorning == null) {
        break missingId;
      }

      id = R.id.rl_nian;
      RelativeLayout rlNian = rootView.findViewById(id);
      if (rlNian == null) {
        break missingId;
      }

      id = R.id.rl_night;
      RelativeLayout rlNight = rootView.findViewById(id);
      if (rlNight == null) {
        break missingId;
      }

      id = R.id.rl_qian;
      RelativeLayout rlQian = rootView.findViewById(id);
      if (rlQian == null) {
        break missingId;
      }

      id = R.id.rl_ri;
      RelativeLayout rlRi = rootView.findViewById(id);
      if (rlRi == null) {
        break missingId;
      }

      id = R.id.rl_tigong;
      RelativeLayout rlTigong = rootView.findViewById(id);
      if (rlTigong == null) {
        break missingId;
      }

      id = R.id.rl_wan;
      RelativeLayout rlWan = rootView.findViewById(id);
      if (rlWan == null) {
        break missingId;
      }

      id = R.id.rl_wangu;
      RelativeLayout rlWangu = rootView.findViewById(id);
      if (rlWangu == null) {
        break missingId;
      }

      id = R.id.rl_wanyuan;
      RelativeLayout rlWanyuan = rootView.findViewById(id);
      if (rlWanyuan == null) {
        break missingId;
      }

      id = R.id.rl_xuqiu;
      RelativeLayout rlXuqiu = rootView.findViewById(id);
      if (rlXuqiu == null) {
        break missingId;
      }

      id = R.id.rl_yigu;
      RelativeLayout rlYigu = rootView.findViewById(id);
      if (rlYigu == null) {
        break missingId;
      }

      id = R.id.rl_yiyuan;
      RelativeLayout rlYiyuan = rootView.findViewById(id);
      if (rlYiyuan == null) {
        break missingId;
      }

      id = R.id.rl_yuan;
      RelativeLayout rlYuan = rootView.findViewById(id);
      if (rlYuan == null) {
        break missingId;
      }

      id = R.id.rl_yue;
      RelativeLayout rlYue = rootView.findViewById(id);
      if (rlYue == null) {
        break missingId;
      }

      id = R.id.tv_bai;
      TextView tvBai = rootView.findViewById(id);
      if (tvBai == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_gu;
      TextView tvGu = rootView.findViewById(id);
      if (tvGu == null) {
        break missingId;
      }

      id = R.id.tv_gubi_bai;
      TextView tvGubiBai = rootView.findViewById(id);
      if (tvGubiBai == null) {
        break missingId;
      }

      id = R.id.tv_gubi_qian;
      TextView tvGubiQian = rootView.findViewById(id);
      if (tvGubiQian == null) {
        break missingId;
      }

      id = R.id.tv_gubi_wan;
      TextView tvGubiWan = rootView.findViewById(id);
      if (tvGubiWan == null) {
        break missingId;
      }

      id = R.id.tv_lilv_type;
      TextView tvLilvType = rootView.findViewById(id);
      if (tvLilvType == null) {
        break missingId;
      }

      id = R.id.tv_morning;
      TextView tvMorning = rootView.findViewById(id);
      if (tvMorning == null) {
        break missingId;
      }

      id = R.id.tv_nian;
      TextView tvNian = rootView.findViewById(id);
      if (tvNian == null) {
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

      id = R.id.tv_qian;
      TextView tvQian = rootView.findViewById(id);
      if (tvQian == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_ri;
      TextView tvRi = rootView.findViewById(id);
      if (tvRi == null) {
        break missingId;
      }

      id = R.id.tv_tigong;
      TextView tvTigong = rootView.findViewById(id);
      if (tvTigong == null) {
        break missingId;
      }

      id = R.id.tv_wan;
      TextView tvWan = rootView.findViewById(id);
      if (tvWan == null) {
        break missingId;
      }

      id = R.id.tv_wangu;
      TextView tvWangu = rootView.findViewById(id);
      if (tvWangu == null) {
        break missingId;
      }

      id = R.id.tv_wanyuan;
      TextView tvWanyuan = rootView.findViewById(id);
      if (tvWanyuan == null) {
        break missingId;
      }

      id = R.id.tv_xuqiu;
      TextView tvXuqiu = rootView.findViewById(id);
      if (tvXuqiu == null) {
        break missingId;
      }

      id = R.id.tv_yigu;
      TextView tvYigu = rootView.findViewById(id);
      if (tvYigu == null) {
        break missingId;
      }

      id = R.id.tv_yiyuan;
      TextView tvYiyuan = rootView.findViewById(id);
      if (tvYiyuan == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = rootView.findViewById(id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.v_mask;
      // Since the type is plain View, this lookup can fail only through absence, never through
      // class.
      View vMask = rootView.findViewById(id);
      if (vMask == null) {
        break missingId;
      }

      return new PopuRongziScreenBinding((LinearLayout) rootView, etMaxGu, etMaxGubi, etMaxLilv,
          etMaxPrice, etMaxQixian, etMinGu, etMinGubi, etMinLilv, etMinPrice, etMinQixian,
          llContent, nestedScrollView, rlBai, rlGu, rlGubiBai, rlGubiQian, rlGubiWan, rlMorning,
          rlNian, rlNight, rlQian, rlRi, rlTigong, rlWan, rlWangu, rlWanyuan, rlXuqiu, rlYigu,
          rlYiyuan, rlYuan, rlYue, tvBai, tvConfirm, tvGu, tvGubiBai, tvGubiQian, tvGubiWan,
          tvLilvType, tvMorning, tvNian, tvNight, tvPriceType, tvQian, tvReset, tvRi, tvTigong,
          tvWan, tvWangu, tvWanyuan, tvXuqiu, tvYigu, tvYiyuan, tvYuan, tvYue, vMask);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so the
    // message shows the layout id, such as one ending in id/et_max_gu.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, so callers never get a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
