/*
 * Gives typed access to the views of the activity_you_and_me_list layout, a LinearLayout-rooted
 * tree with eleven required children, including a custom coordinator scroll view and a custom
 * pager. Creation runs inflate, then bind, then the private constructor. bind finds each ID in
 * turn under the given root and throws naming the first one absent, so an instance exists only
 * with every field non-null. All fields are final, so the set of views is fixed for the binding's
 * life.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.ViewPagerForScrollView;
import com.zendavia.base.widget.CoordinatorScrollview;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityYouAndMeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CoordinatorScrollview, so the view with this ID must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CoordinatorScrollview coordinatorScrollView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Plain View, so any view class with this ID passes the lookup.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final ViewPagerForScrollView viewPager;

  /**
   * Private, so instances come only from bind. The two LinearLayout parameters are matched by
   * position alone, so swapping llHeader and llToolbar in either place would compile and bind the
   * wrong views.
   */
  private ActivityYouAndMeListBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorScrollview coordinatorScrollView, @NonNull EditText etSearch,
      @NonNull ImageButton ibClear, @NonNull ImageView ivBack, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llToolbar, @NonNull MagicIndicator magicIndicator,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSearch,
      @NonNull View vStatus, @NonNull ViewPagerForScrollView viewPager) {
    this.rootView = rootView;
    this.coordinatorScrollView = coordinatorScrollView;
    this.etSearch = etSearch;
    this.ibClear = ibClear;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.llToolbar = llToolbar;
    this.magicIndicator = magicIndicator;
    this.smartRefreshLayout = smartRefreshLayout;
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
  public static ActivityYouAndMeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouAndMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent instead of the layout's root. Passing
    // false keeps root as the tree bind must receive.
    View root = inflater.inflate(R.layout.activity_you_and_me_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouAndMeListBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block and is reported.
    int id;
    // A break jumps past the return with id still holding the failed ID, so the code after the
    // block can name it.
    missingId: {
      id = R.id.coordinator_scroll_view;
      CoordinatorScrollview coordinatorScrollView = rootView.findViewById(id);
      if (coordinatorScrollView == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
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

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Looked up last, so a missing view_pager is reported only when all ten earlier IDs were
      // found.
      ViewPagerForScrollView viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityYouAndMeListBinding((LinearLayout) rootView, coordinatorScrollView, etSearch,
          ibClear, ivBack, llHeader, llToolbar, magicIndicator, smartRefreshLayout, tvSearch, vStatus,
          viewPager);
    }
    // For example, a missing tv_search produces a message ending in id/tv_search, prefixed by the
    // package name that getResourceName includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
