/*
 * Turns the home screen layout into one object holding typed references to its 22 required child
 * views. Both inflate overloads build the view tree from R.layout.fragment_home and pass its root
 * to bind. bind looks up each child by id in a fixed order and hands them, with the root cast to
 * LinearLayout, to the private constructor. If any lookup comes back null, bind stops at once and
 * throws with that view's resource name, so a returned binding always has every field set.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.meldarel.jilian.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is reachable only through getRoot, and bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView hotNews;

  @NonNull
  public final RoundedImageView ivArticleCover;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivJin;

  /**
   * Declared as a TextView whatever its name suggests, so the view carrying iv_scan in the layout
   * must be a TextView or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivScan;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvIcon;

  @NonNull
  public final CardView todayNews;

  @NonNull
  public final TextView tvAccountDetail;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvFenxiang;

  @NonNull
  public final TextView tvMoreHot;

  @NonNull
  public final TextView tvMoreToday;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeAndNumber;

  /**
   * Private, so bind is the only way to build an instance. It stores the references without
   * checking them because bind has already rejected every null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CardView hotNews, @NonNull RoundedImageView ivArticleCover,
      @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivCover,
      @NonNull ImageView ivJin, @NonNull TextView ivScan, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvIcon, @NonNull CardView todayNews,
      @NonNull TextView tvAccountDetail, @NonNull TextView tvAddress, @NonNull TextView tvContent,
      @NonNull TextView tvContent1, @NonNull TextView tvFenxiang, @NonNull TextView tvMoreHot,
      @NonNull TextView tvMoreToday, @NonNull TextView tvName, @NonNull TextView tvService,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTypeAndNumber) {
    this.rootView = rootView;
    this.banner = banner;
    this.hotNews = hotNews;
    this.ivArticleCover = ivArticleCover;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivJin = ivJin;
    this.ivScan = ivScan;
    this.llSearch = llSearch;
    this.rvIcon = rvIcon;
    this.todayNews = todayNews;
    this.tvAccountDetail = tvAccountDetail;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvFenxiang = tvFenxiang;
    this.tvMoreHot = tvMoreHot;
    this.tvMoreToday = tvMoreToday;
    this.tvName = tvName;
    this.tvService = tvService;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTypeAndNumber = tvTypeAndNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_* attributes on the root element, and
    // the view is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to that parent. attachToRoot
    // is false because attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the code after the block reads it.
    int id;
    // Each null check breaks out of this labeled block. Reaching the return at its end means all
    // 22 lookups succeeded. If several views are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.hot_news;
      CardView hotNews = rootView.findViewById(id);
      if (hotNews == null) {
        break missingId;
      }

      id = R.id.iv_article_cover;
      RoundedImageView ivArticleCover = rootView.findViewById(id);
      if (ivArticleCover == null) {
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

      id = R.id.iv_jin;
      ImageView ivJin = rootView.findViewById(id);
      if (ivJin == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      TextView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_icon;
      RecyclerView rvIcon = rootView.findViewById(id);
      if (rvIcon == null) {
        break missingId;
      }

      id = R.id.today_news;
      CardView todayNews = rootView.findViewById(id);
      if (todayNews == null) {
        break missingId;
      }

      id = R.id.tv_account_detail;
      TextView tvAccountDetail = rootView.findViewById(id);
      if (tvAccountDetail == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_fenxiang;
      TextView tvFenxiang = rootView.findViewById(id);
      if (tvFenxiang == null) {
        break missingId;
      }

      id = R.id.tv_more_hot;
      TextView tvMoreHot = rootView.findViewById(id);
      if (tvMoreHot == null) {
        break missingId;
      }

      id = R.id.tv_more_today;
      TextView tvMoreToday = rootView.findViewById(id);
      if (tvMoreToday == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_and_number;
      TextView tvTypeAndNumber = rootView.findViewById(id);
      if (tvTypeAndNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout,
      // even when every child was found.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, hotNews, ivArticleCover,
          ivAvatar, ivCover, ivJin, ivScan, llSearch, rvIcon, todayNews, tvAccountDetail, tvAddress,
          tvContent, tvContent1, tvFenxiang, tvMoreHot, tvMoreToday, tvName, tvService, tvTime,
          tvTitle, tvTypeAndNumber);
    }
    // Turns the id into its full resource name. For example, if tv_content1 is absent, the loop
    // breaks there, id equals R.id.tv_content1, and the message ends with
    // "<package>:id/tv_content1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
