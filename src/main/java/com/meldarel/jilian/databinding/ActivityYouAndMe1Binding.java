/*
 * Binds the views of the activity_you_and_me1 layout, whose root is a LinearLayout, to typed
 * fields. The inflate overloads inflate the layout and call bind. bind looks up fourteen required
 * views in a fixed order and builds the binding through the private constructor only when it finds
 * all of them; otherwise it throws, naming the first id that is absent. No field is a nested
 * binding; each one holds the widget found at its id.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.ViewPagerForScrollView;
import com.zendavia.base.widget.CoordinatorScrollview;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityYouAndMe1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorScrollview coordinatorScrollView;

  @NonNull
  public final FrameLayout flBanner;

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

  /**
   * Typed as a plain View, so bind accepts any view class carrying the v_status id.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final ViewPagerForScrollView viewPager;

  /**
   * Only bind calls this, and only after it has confirmed that every argument is non-null.
   */
  private ActivityYouAndMe1Binding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorScrollview coordinatorScrollView, @NonNull FrameLayout flBanner,
      @NonNull ImageView ivBack, @NonNull RoundedImageView ivBanner,
      @NonNull RoundedImageView ivNew, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llToolbar, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView rvIcon, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvBannerTitle, @NonNull TextView tvSearch, @NonNull View vStatus,
      @NonNull ViewPagerForScrollView viewPager) {
    this.rootView = rootView;
    this.coordinatorScrollView = coordinatorScrollView;
    this.flBanner = flBanner;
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
    this.vStatus = vStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouAndMe1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouAndMe1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root; attaching,
    // if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_you_and_me1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouAndMe1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id gets reported; if both fl_banner and view_pager are
      // absent, the block exits at fl_banner and view_pager is never searched.
      id = R.id.coordinator_scroll_view;
      CoordinatorScrollview coordinatorScrollView = rootView.findViewById(id);
      if (coordinatorScrollView == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = rootView.findViewById(id);
      if (flBanner == null) {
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

      id = R.id.v_status;
      // Only presence is checked here, not the view's type, since the field accepts any View.
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerForScrollView viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; with any other root type this
      // line throws ClassCastException instead of the missing-view error.
      return new ActivityYouAndMe1Binding((LinearLayout) rootView, coordinatorScrollView, flBanner,
          ivBack, ivBanner, ivNew, llHeader, llToolbar, magicIndicator, rvIcon, smartRefreshLayout,
          tvBannerTitle, tvSearch, vStatus, viewPager);
    }
    // For example, a missing magic_indicator produces "Missing required view with ID:
    // com.meldarel.jilian:id/magic_indicator".
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, so id names the missing view; the message uses
    // the same prefix as ActivityWorkingLifeInfoBinding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
