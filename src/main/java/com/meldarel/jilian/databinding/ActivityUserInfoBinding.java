/*
 * Builds typed references to the views of the activity_user_info layout. An inflate overload turns
 * the layout into a view tree and hands it to bind. bind looks up fourteen child views by id and
 * passes them, with the root, to the private constructor. Callers can also call bind directly on a
 * tree that is already inflated. bind throws on the first missing view, so no half-filled binding
 * is ever returned.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;
import com.meldarel.jilian.widget.StarLayout;

public final class ActivityUserInfoBinding implements ViewBinding {
  
  /**
   * Outermost view of the layout. bind casts the given view to LinearLayout, so a root of any
   * other type fails with ClassCastException before any field is set.
   */
  private final LinearLayout rootView;

  public final Button btDashang;

  public final RoundedImageView ivAvatar;

  public final ImageView ivBaiyin;

  public final ImageView ivYouqian;

  public final LinearLayout llHuiyuan;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final StarLayout starLayout;

  public final MyToolbar toolbar;

  public final TextView tvChapin;

  public final TextView tvDeal;

  public final TextView tvHaopin;

  public final TextView tvId;

  public final TextView tvName;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Each public field is
   * therefore assigned once and is never null.
   */
  private ActivityUserInfoBinding(LinearLayout rootView, Button btDashang,
      RoundedImageView ivAvatar, ImageView ivBaiyin, ImageView ivYouqian,
      LinearLayout llHuiyuan, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, StarLayout starLayout, MyToolbar toolbar,
      TextView tvChapin, TextView tvDeal, TextView tvHaopin, TextView tvId, TextView tvName) {
    this.rootView = rootView;
    this.btDashang = btDashang;
    this.ivAvatar = ivAvatar;
    this.ivBaiyin = ivBaiyin;
    this.ivYouqian = ivYouqian;
    this.llHuiyuan = llHuiyuan;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.starLayout = starLayout;
    this.toolbar = toolbar;
    this.tvChapin = tvChapin;
    this.tvDeal = tvDeal;
    this.tvHaopin = tvHaopin;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached from any view.
   */
  public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes LayoutInflater use parent only to build layout params. Attaching happens
    // below, so the value returned here, and later handed to bind, is always the layout's own root
    // and never the parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so any tree holding these ids can
   * be bound. Checks run in field order, and only the first missing id is reported.
   */
  public static ActivityUserInfoBinding bind(View rootView) {
    // On the first missing view, break out and report its resource id.
    int id;
    missingId: {
      id = R.id.bt_dashang;
      Button btDashang = rootView.findViewById(id);
      if (btDashang == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_baiyin;
      ImageView ivBaiyin = rootView.findViewById(id);
      if (ivBaiyin == null) {
        break missingId;
      }

      id = R.id.iv_youqian;
      ImageView ivYouqian = rootView.findViewById(id);
      if (ivYouqian == null) {
        break missingId;
      }

      id = R.id.ll_huiyuan;
      LinearLayout llHuiyuan = rootView.findViewById(id);
      if (llHuiyuan == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.star_layout;
      StarLayout starLayout = rootView.findViewById(id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_chapin;
      TextView tvChapin = rootView.findViewById(id);
      if (tvChapin == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = rootView.findViewById(id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_haopin;
      TextView tvHaopin = rootView.findViewById(id);
      if (tvHaopin == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityUserInfoBinding((LinearLayout) rootView, btDashang, ivAvatar, ivBaiyin,
          ivYouqian, llHuiyuan, recyclerView, smartRefreshLayout, starLayout, toolbar, tvChapin,
          tvDeal, tvHaopin, tvId, tvName);
    }
    // Example: if bt_dashang and iv_avatar are found but iv_baiyin is not, id still holds the
    // iv_baiyin value here. getResourceName turns it into a name of the form package:id/iv_baiyin,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
