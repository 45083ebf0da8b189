/*
 * Keeps typed references to the views of the city selection layout so callers skip repeated
 * lookups. Both inflate variants build the view tree and hand its root to bind. bind finds each
 * required child by ID and throws if one is absent, so a returned instance has every field filled.
 * getRoot returns the top-level LinearLayout for use as the screen's content.
 */
package com.meldarel.jilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.meldarel.jilian.R;
import com.meldarel.jilian.widget.MyToolbar;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCitySelecterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCitySelecterBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull MyToolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelecterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching happens in the next
    // step, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_city_selecter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelecterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still names the view being searched
    // for. For example, if the indicator is found but the toolbar is not, the message names the
    // toolbar.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCitySelecterBinding((LinearLayout) rootView, magicIndicator, toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
