/*
 * Holds typed references to the views of the activity_you_and_me layout, so callers need no
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind finds
 * each of the nineteen required child views by ID and throws an exception naming the first one
 * that is absent. Otherwise it hands them all to the private constructor. The resulting object
 * never changes: every field is final and set once, and getRoot returns the LinearLayout at the
 * top of the tree.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meldarel.jilian.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityYouAndMeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the tree's top view to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorScrollView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivBanner;

  @NonNull
  public final RoundedImageView ivNew;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvIcon;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTimeAndSource;

  @NonNull
  public final TextView tvZoom;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so an instance comes only from bind after every view was found non-null. Several
   * parameters share a type (two RoundedImageView, two LinearLayout, four TextView) and are
   * matched purely by position, so reordering them here or in bind's call would silently swap
   * views with no compile error.
   */
  private ActivityYouAndMeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorScrollView,
      @NonNull EditText etSearch, @NonNull FrameLayout flBanner, @NonNull ImageButton ibClear,
      @NonNull ImageView ivBack, @NonNull RoundedImageView ivBanner,
      @NonNull RoundedImageView ivNew, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llToolbar, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView rvIcon, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvBannerTitle, @NonNull TextView tvSearch, @NonNull TextView tvTimeAndSource,
      @NonNull TextView tvZoom, @NonNull View vStatus, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorScrollView = coordinatorScrollView;
    this.etSearch = etSearch;
    this.flBanner = flBanner;
    this.ibClear = ibClear;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivNew = ivNew;
    this.llHeader = llHeader;
    this.llToolbar = llToolbar;
    this.magicIndicator = magicIndicator;
    this.rvIcon = rvIcon;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBannerTitle = tvBannerTitle;
    this.tvSearch = tvSearch;
    this.tvTimeAndSource = tvTimeAndSource;
    this.tvZoom = tvZoom;
    this.vStatus = vStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: with no parent, the inflated root gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityYouAndMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it. With
   * false, parent may be null and only lends layout params.
   */
  @NonNull
  public static ActivityYouAndMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here because LayoutInflater returns the parent, not the layout's
    // own top view, when it attaches. Attaching separately below keeps root as the tree that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_you_and_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Also accepts a tree built elsewhere. It must contain every ID below, each with a compatible
   * class. findViewById's result is cast to the declared type, and a mismatch throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public static ActivityYouAndMeBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block and is reported.
    int id;
    // Each break skips the return below, leaving id set to the ID last tried, which is the one
    // reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_scroll_view;
      CoordinatorLayout coordinatorScrollView = rootView.findViewById(id);
      if (coordinatorScrollView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = rootView.findViewById(id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.ib_clear;
      ImageButton ibClear = rootView.findViewById(id);
      if (ibClear == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      RoundedImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_new;
      RoundedImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_icon;
      RecyclerView rvIcon = rootView.findViewById(id);
      if (rvIcon == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_banner_title;
      TextView tvBannerTitle = rootView.findViewById(id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_time_and_source;
      TextView tvTimeAndSource = rootView.findViewById(id);
      if (tvTimeAndSource == null) {
        break missingId;
      }

      id = R.id.tv_zoom;
      TextView tvZoom = rootView.findViewById(id);
      if (tvZoom == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the layout's top view is not a LinearLayout.
      return new ActivityYouAndMeBinding((LinearLayout) rootView, appBarLayout,
          coordinatorScrollView, etSearch, flBanner, ibClear, ivBack, ivBanner, ivNew, llHeader,
          llToolbar, magicIndicator, rvIcon, smartRefreshLayout, tvBannerTitle, tvSearch,
          tvTimeAndSource, tvZoom, vStatus, viewPager);
    }
    // getResourceName yields the package:type/entry form. For example, if et_search were absent,
    // the message would end in id/et_search after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
