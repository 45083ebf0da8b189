/*
 * Wraps the activity_you_and_me_info layout, whose root is a FrameLayout, with typed fields for
 * three required views: a horizontal refresh container, a toolbar and a pager. inflate builds the
 * tree, and bind resolves the views, throwing with the resource name of the first absent ID.
 * Otherwise the private constructor stores them in final fields.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;
import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;
import com.meldarel.jilian.widget.YouAndMeViewPager;

public final class ActivityYouAndMeInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshHorizontal smartRefreshLayout;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final YouAndMeViewPager viewpager;

  private ActivityYouAndMeInfoBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshHorizontal smartRefreshLayout, @NonNull MyToolbar toolbar,
      @NonNull YouAndMeViewPager viewpager) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouAndMeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouAndMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred so root stays the inflated FrameLayout. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_you_and_me_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouAndMeInfoBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block and is reported.
    int id;
    // If smart_refresh_layout is missing, id stays at this ID and the two later lookups never run.
    missingId: {
      id = R.id.smart_refresh_layout;
      SmartRefreshHorizontal smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      YouAndMeViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the tree's top view to be a FrameLayout; any other type throws
      // ClassCastException.
      return new ActivityYouAndMeInfoBinding((FrameLayout) rootView, smartRefreshLayout, toolbar,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
